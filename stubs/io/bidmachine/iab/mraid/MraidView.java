// Stand-in for the BidMachine ad SDK's MRAID view (case 4).
package io.bidmachine.iab.mraid;

public abstract class MraidView {
    public abstract void destroy();
}
