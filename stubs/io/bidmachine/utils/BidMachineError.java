// Stand-in for the BidMachine ad SDK's error.
package io.bidmachine.utils;

/**
 * Holds code and description; create gives code 0.
 */
public class BidMachineError {
    public final int code;
    public final String description;
    public final boolean trackable = true;

    public BidMachineError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public static BidMachineError create(String description) {
        return new BidMachineError(0, description);
    }

    public String getMessage() {
        return description;
    }
}
