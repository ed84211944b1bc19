// Stand-in for the measurement SDK's (CellRebel) SpeedtestVideoMetric.
package com.cellrebel.sdk.networking.beans.request;

public class SpeedtestVideoMetric extends BaseMetric {
}
