// Stand-in for the ad SDK's (BidMachine) rendering model: an element's alpha, null when unset.
package io.bidmachine.rendering.model;

public final class AlphaValue {

    public final Float e;

    public AlphaValue(Float alpha) {
        e = alpha;
    }
}
