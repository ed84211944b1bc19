// Stand-in for the BidMachine ad SDK's VAST fullscreen holder (case 6).
package io.bidmachine.ads.networks.vast;

public class VastFullscreenHolder {
    public io.bidmachine.iab.vast.activity.VastAd vastAd;
}
