// Stand-in for the BidMachine ad SDK's adapter parameters.
package io.bidmachine.unified;

public interface UnifiedAdapterParams {
}
