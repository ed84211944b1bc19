// Stand-in for the BidMachine ad SDK's main-thread helper under a merged name.
package io.bidmachine.core;

import android.os.Handler;
import android.os.Looper;

public final class j {
    /** Runs at once on the main thread, else posts there. */
    public static void m(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
