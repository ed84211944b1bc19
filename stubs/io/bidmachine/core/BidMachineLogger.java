// Stand-in for the BidMachine ad SDK's logger.
package io.bidmachine.core;

import android.util.Log;

public final class BidMachineLogger {
    public static void b(Object tag, io.bidmachine.utils.lazy.b message) {
        Log.d(String.valueOf(tag), String.valueOf(message.get()));
    }

    public static void log(Object tag, io.bidmachine.utils.lazy.b message) {
        b(tag, message);
    }

    public static void log(Throwable t) {
        Log.w("BidMachine", t);
    }
}
