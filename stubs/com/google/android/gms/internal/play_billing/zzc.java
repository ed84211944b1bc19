// Stand-in for Play Billing's log helper.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzc {

    private zzc() {
    }

    /** Logs a warning. */
    public static void zzo(String tag, String message) {
        Log.w(tag, message);
    }
}
