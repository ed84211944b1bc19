// Stand-in for the player engine's log (case 11).
package io.bidmachine.media3.common.util;

import android.util.Log;

public final class a {
    public static void o(String message, Throwable t) {
        Log.e("Media3", message, t);
    }
}
