// Stand-in for the BidMachine ad SDK's unified ad callback.
package io.bidmachine.unified;

public interface UnifiedAdCallback {
}
