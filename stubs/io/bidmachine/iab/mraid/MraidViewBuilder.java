// Stand-in for the BidMachine ad SDK's MRAID view builder (case 5).
package io.bidmachine.iab.mraid;

public abstract class MraidViewBuilder {
    public abstract void destroy();
}
