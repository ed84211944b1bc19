// Stand-in for the BidMachine ad SDK's mediation parameters.
package io.bidmachine.unified;

public interface UnifiedMediationParams {
}
