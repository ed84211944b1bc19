// Stand-in for the measurement SDK's (CellRebel) TraceRouteMetric.
package com.cellrebel.sdk.networking.beans.request;

public class TraceRouteMetric extends BaseMetric {
}
