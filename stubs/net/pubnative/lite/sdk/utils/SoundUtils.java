// Stand-in for the Verve (PubNative) ad SDK's sound helper: its start-up entry, which keeps the application context it starts with.
package net.pubnative.lite.sdk.utils;

import android.content.Context;

public final class SoundUtils {

    public static Context started;

    private SoundUtils() {
    }

    public static void a(Context context) {
        started = context.getApplicationContext();
    }
}
