// Stand-in for the PubMatic ad SDK: its start-up entry, which keeps the application context it starts with.
package com.pubmatic.sdk.common.utility;

import android.content.Context;

public final class POBSharedPreferenceUtil {

    public static Context started;

    private POBSharedPreferenceUtil() {
    }

    public static void b(Context context) {
        started = context.getApplicationContext();
    }
}
