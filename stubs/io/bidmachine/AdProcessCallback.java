// Stand-in for the BidMachine ad SDK's ad process callback.
package io.bidmachine;

public interface AdProcessCallback {
    void processLoadSuccess();

    void processShown();
}
