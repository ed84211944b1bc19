// Stand-in for the measurement SDK's (CellRebel) listener call (shortened name): 0 reports completion, any other kind the error.
package com.cellrebel.sdk.workers;

public final class c0 implements Runnable {
    private final TrackingManager.OnCompleteListener listener;
    private final int kind;

    public c0(TrackingManager.OnCompleteListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            listener.onCompleted();
        } else {
            listener.onError();
        }
    }
}
