package io.bidmachine.ads.networks.gam_dynamic;

/** Hears how one ad unit's load ended. */
public interface AdUnitLoadListener {

    void onAdUnitLoaded(GamDynamicBaseAd baseAd, EstimatedPriceInfo priceInfo);

    void onAdUnitFailed(GamDynamicBaseAd baseAd, io.bidmachine.utils.BidMachineError error);
}
