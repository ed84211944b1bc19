// Stand-in for the measurement SDK's (CellRebel) tracking manager: its flags, listeners, settings and the
// context tracking runs with.
package com.cellrebel.sdk.workers;

import android.content.Context;

import com.cellrebel.sdk.networking.beans.response.Settings;

import java.util.concurrent.atomic.AtomicBoolean;

public class TrackingManager {
    public static final AtomicBoolean m = new AtomicBoolean();
    public static volatile boolean g;
    public static volatile OnEventListener eventListener;
    public static Settings a_3;
    public static volatile Context tracking;

    public interface OnCompleteListener {
        void onCompleted();

        void onError();
    }

    public static void startTracking(Context context) {
        tracking = context;
    }
}
