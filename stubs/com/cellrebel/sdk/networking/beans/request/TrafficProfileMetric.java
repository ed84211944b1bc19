// Stand-in for the measurement SDK's (CellRebel) TrafficProfileMetric.
package com.cellrebel.sdk.networking.beans.request;

public class TrafficProfileMetric extends BaseMetric {
}
