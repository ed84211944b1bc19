// Stand-in for the BidMachine ad SDK's logger under a merged name.
package io.bidmachine.core;

public final class a {
    public static void b(Object tag, io.bidmachine.utils.lazy.b message) {
        BidMachineLogger.b(tag, message);
    }

    public static void i(Throwable t) {
        BidMachineLogger.log(t);
    }
}
