// Stand-in for the BidMachine ad SDK's thread utilities.
package io.bidmachine.core;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
