// Stand-in for the BidMachine ad SDK's network request (case 20).
package io.bidmachine.util.network;

public abstract class NetworkRequest {
    public abstract void finish(boolean timedOut, NetworkError error);
}
