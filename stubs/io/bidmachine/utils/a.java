// Stand-in for the BidMachine SDK's error helper (shortened name).
package io.bidmachine.utils;

public final class a {

    private a() {
    }

    public static BidMachineError e(String message, Throwable cause) {
        return BidMachineError.create(message + ": " + cause);
    }
}
