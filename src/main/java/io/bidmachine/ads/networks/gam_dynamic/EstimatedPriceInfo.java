package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;

/** What a loaded unit tells of its price: the estimated price and the ad response text. */
public final class EstimatedPriceInfo {

    public final Waterfall.Result.EstimatedPrice estimatedPrice;
    public final String adResponse;

    public EstimatedPriceInfo(Waterfall.Result.EstimatedPrice estimatedPrice, String adResponse) {
        this.estimatedPrice = estimatedPrice;
        this.adResponse = adResponse;
    }
}
