// Stand-in for the measurement SDK's (CellRebel) metric base: whether the metric is being sent.
package com.cellrebel.sdk.networking.beans.request;

public class BaseMetric {
    public boolean isSending;

    public void isSending(boolean sending) {
        this.isSending = sending;
    }
}
