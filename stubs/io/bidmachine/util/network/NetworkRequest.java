// Stand-in for the BidMachine ad SDK's network request (case 20): it finishes once, keeping how it ended.
package io.bidmachine.util.network;

public class NetworkRequest {
    public boolean finished;
    public boolean cancelled;
    public NetworkError error;

    public synchronized void finish(boolean cancelled, NetworkError error) {
        if (finished) return;
        this.finished = true;
        this.cancelled = cancelled;
        this.error = error;
    }
}
