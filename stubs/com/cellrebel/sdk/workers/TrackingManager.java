// Stand-in for the CellRebel SDK's TrackingManager: its settings and the context tracking runs with.
package com.cellrebel.sdk.workers;

import android.content.Context;

import com.cellrebel.sdk.networking.beans.response.Settings;

public final class TrackingManager {

    public static Settings a_3;

    public static volatile Context tracking;

    private TrackingManager() {
    }

    public static void startTracking(Context context) {
        tracking = context;
    }
}
