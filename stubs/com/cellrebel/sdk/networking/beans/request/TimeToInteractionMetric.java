// Stand-in for the measurement SDK's (CellRebel) TimeToInteractionMetric.
package com.cellrebel.sdk.networking.beans.request;

public class TimeToInteractionMetric extends BaseMetric {
}
