// Stand-in for the measurement SDK's (CellRebel) VideoMetric.
package com.cellrebel.sdk.networking.beans.request;

public class VideoMetric extends BaseMetric {
}
