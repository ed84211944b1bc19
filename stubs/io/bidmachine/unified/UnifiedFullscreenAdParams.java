// Stand-in for the BidMachine ad SDK's fullscreen parameters.
package io.bidmachine.unified;

public interface UnifiedFullscreenAdParams extends UnifiedMediationParams {
}
