// Stand-in for the Magnite ad SDK: its start-up entry, which keeps the application context it starts with.
package com.magnite.sdk.internal;

import android.content.Context;

public final class vd {

    public static Context started;

    private vd() {
    }

    public static void e(Context context) {
        started = context.getApplicationContext();
    }
}
