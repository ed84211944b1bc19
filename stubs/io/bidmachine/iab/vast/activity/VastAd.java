// Stand-in for the BidMachine ad SDK's VAST ad (case 6): it counts its destroys; the player is not rebuilt.
package io.bidmachine.iab.vast.activity;

public class VastAd {
    public int destroyCount;

    public void destroy() {
        destroyCount++;
    }
}
