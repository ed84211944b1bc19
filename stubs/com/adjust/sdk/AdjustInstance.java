// Stand-in for the Adjust attribution SDK: its start-up entry, which keeps the application context it starts with.
package com.adjust.sdk;

import android.content.Context;

public final class AdjustInstance {

    public static Context started;

    private AdjustInstance() {
    }

    public static void c(Context context) {
        started = context.getApplicationContext();
    }
}
