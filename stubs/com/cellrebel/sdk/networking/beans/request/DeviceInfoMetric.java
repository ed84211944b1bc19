// Stand-in for the measurement SDK's (CellRebel) DeviceInfoMetric.
package com.cellrebel.sdk.networking.beans.request;

public class DeviceInfoMetric extends BaseMetric {
}
