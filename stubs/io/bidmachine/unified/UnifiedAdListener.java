// Stand-in for the BidMachine ad SDK's unified ad listener.
package io.bidmachine.unified;

public interface UnifiedAdListener extends UnifiedAdCallback {
}
