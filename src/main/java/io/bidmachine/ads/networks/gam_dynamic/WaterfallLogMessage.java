package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.utils.lazy.b;

/**
 * The message is built only when get() is called. Types 0 to 2 map to fixed texts, and any other
 * value gives the success text. Each text is prefixed with ad.configId.
 */
public final class WaterfallLogMessage implements b {

    public final int type;
    public final WaterfallController ad;

    public WaterfallLogMessage(WaterfallController ad, int type) {
        this.type = type;
        this.ad = ad;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return "(" + ad.configId + ") Fail to start loading waterfall";
            case 1:
                return "(" + ad.configId + ") Loading completed";
            case 2:
                return "(" + ad.configId + ") Request next waterfall";
            default:
                return "(" + ad.configId + ") onWaterfallRequestSuccess";
        }
    }
}
