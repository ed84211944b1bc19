// Stand-in for the BidMachine ad SDK's MRAID fullscreen holder (case 4).
package io.bidmachine.ads.networks.mraid;

public class MraidFullscreenHolder {
    public io.bidmachine.iab.mraid.MraidView mraidView;
}
