// Stand-in for the BidMachine SDK's logger (shortened name).
package io.bidmachine.core;

import android.util.Log;

public final class a {

    private a() {
    }

    public static void i(Throwable t) {
        Log.w("BidMachine", t);
    }
}
