/*
 * Defers building a log line for an ad event until get is called, so the string is built only when
 * something asks for it. eventType 0 gives an onPaidEvent line and every other value gives an
 * onAdLoaded line. Each line combines the ad unit text and the estimated price text.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.lazy.LazyValue;

public final class LazyAdEventLog implements LazyValue {

    public final int                             eventType;
    public final GamDynamicBaseAd                ad;
    public final Waterfall.Result.EstimatedPrice estimatedPrice;

    public LazyAdEventLog(GamDynamicBaseAd ad, Waterfall.Result.EstimatedPrice estimatedPrice, int eventType) {
        this.eventType = eventType;
        this.ad = ad;
        this.estimatedPrice = estimatedPrice;
    }

    @Override
    public final Object get() {
        switch (eventType) {
            case 0:
                return "onPaidEvent (" + GamLogMessages.describeAdUnit(ad.adUnit) + ", "
                        + GamLogMessages.describePrice(estimatedPrice) + ")";
            default:
                return "onAdLoaded (" + GamLogMessages.describeAdUnit(ad.adUnit) + ", "
                        + GamLogMessages.describePrice(estimatedPrice) + ")";
        }
    }
}
