// Stand-in for the measurement SDK's (CellRebel) ShortFormVideoMetric.
package com.cellrebel.sdk.networking.beans.request;

public class ShortFormVideoMetric extends BaseMetric {
}
