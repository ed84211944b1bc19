// Stand-in for the BidMachine ad SDK's MRAID view (case 4): it counts its destroys; the renderer is not rebuilt.
package io.bidmachine.iab.mraid;

public class MraidView {
    public int destroyCount;

    public void destroy() {
        destroyCount++;
    }
}
