// Stand-in for the measurement SDK's (CellRebel) VoiceCallMetric.
package com.cellrebel.sdk.networking.beans.request;

public class VoiceCallMetric extends BaseMetric {
}
