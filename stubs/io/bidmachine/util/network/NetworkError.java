// Stand-in for the BidMachine ad SDK's network error (case 20).
package io.bidmachine.util.network;

public class NetworkError {
    public final Throwable cause;

    public NetworkError(Throwable cause) {
        this.cause = cause;
    }
}
