// Stand-in for the Smaato ad SDK's Open Measurement plug-in: its start-up entry, which keeps the application context it starts with.
package com.smaato.sdk.core.openmeasurement;

import android.content.Context;

public final class OMViewabilityPlugin {

    public static Context started;

    private OMViewabilityPlugin() {
    }

    public static void e(Context context) {
        started = context.getApplicationContext();
    }
}
