// Stand-in for the BidMachine ad SDK's VAST ad (case 6).
package io.bidmachine.iab.vast.activity;

public abstract class VastAd {
    public abstract void destroy();
}
