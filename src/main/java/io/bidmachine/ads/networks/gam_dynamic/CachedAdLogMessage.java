package io.bidmachine.ads.networks.gam_dynamic;

/** Log text of the cheapest cached ad giving way. */
public final class CachedAdLogMessage implements io.bidmachine.utils.lazy.b {

    public final GamDynamicBaseAd ad;
    public final int type;

    public CachedAdLogMessage(GamDynamicBaseAd ad, int type) {
        this.ad = ad;
        this.type = type;
    }

    @Override
    public Object get() {
        return "Dequeue cheapest cached ad (" + ad + ")";
    }
}
