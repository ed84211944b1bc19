// Stand-in for the Verve (PubNative) ad SDK's video file helper: its start-up entry, which keeps the application context it starts with.
package net.pubnative.lite.sdk.vpaid.utils;

import android.content.Context;

public final class FileUtils {

    public static Context started;

    private FileUtils() {
    }

    public static void a(Context context) {
        started = context.getApplicationContext();
    }
}
