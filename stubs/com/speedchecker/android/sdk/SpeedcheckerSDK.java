// Stand-in for the Speedchecker measurement SDK: its start-up entry, which keeps the application context it starts with.
package com.speedchecker.android.sdk;

import android.content.Context;

public final class SpeedcheckerSDK {

    public static Context started;

    private SpeedcheckerSDK() {
    }

    public static void a(Context context) {
        started = context.getApplicationContext();
    }
}
