// Stand-in for the BidMachine SDK's error.
package io.bidmachine.utils;

public class BidMachineError {
    private final String message;

    public BidMachineError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
