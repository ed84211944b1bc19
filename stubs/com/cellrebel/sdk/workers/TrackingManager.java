// Stand-in for the measurement SDK's (CellRebel) tracking manager: its flags and listeners.
package com.cellrebel.sdk.workers;

import java.util.concurrent.atomic.AtomicBoolean;

public class TrackingManager {
    public static final AtomicBoolean m = new AtomicBoolean();
    public static volatile boolean g;
    public static volatile OnEventListener eventListener;

    public interface OnCompleteListener {
        void onCompleted();

        void onError();
    }
}
