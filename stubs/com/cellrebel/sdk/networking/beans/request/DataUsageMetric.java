// Stand-in for the measurement SDK's (CellRebel) DataUsageMetric.
package com.cellrebel.sdk.networking.beans.request;

public class DataUsageMetric extends BaseMetric {
}
