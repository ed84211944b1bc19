// Stand-in for the measurement SDK's (CellRebel) event listener.
package com.cellrebel.sdk.workers;

public interface OnEventListener {
    void onError(MeasurementError error);
}
