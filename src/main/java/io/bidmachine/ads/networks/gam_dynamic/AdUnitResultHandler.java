package io.bidmachine.ads.networks.gam_dynamic;

import com.google.protobuf.UInt32Value;

import io.bidmachine.AdsFormat;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.Waterfall;

/**
 * Records one ad unit's outcome on the loader, keeps the per-format cache within cacheSize, and
 * moves the waterfall to its next unit.
 */
public final class AdUnitResultHandler implements AdUnitLoadListener {

    // Reference to the WaterfallLoader for managing ad unit results
    public final WaterfallLoader loader;

    // Constructor to initialize the AdUnitResultHandler with the WaterfallLoader
    public AdUnitResultHandler(WaterfallLoader loader) {
        this.loader = loader;
    }

    // Handles the failure of an ad unit (e.g., if it didn't load or errored)
    public final void onAdUnitFailed(
            GamDynamicBaseAd baseAd,
            io.bidmachine.utils.BidMachineError error) {
        Waterfall.Configuration.AdUnit adUnit = baseAd.adUnit;

        // Track the ad unit load finish event
        loader.trackEvent(TrackEventType.AdUnitLoadFinish, adUnit, baseAd, error);

        // Track the ad unit loss event
        loader.trackEvent(TrackEventType.AdUnitLoss, adUnit, baseAd, null);

        // Add the ad unit result to the loader
        loader.addResult(adUnit, Waterfall.Result.AdUnit.Status.STATUS_ERROR, null, error);

        // Destroy the ad
        baseAd.destroy(baseAd.state != 0 && androidx.compose.animation.core.f.f(baseAd.state) >= 4);

        // Get the sleep time after this ad unit and proceed to the next one after the delay
        UInt32Value sleepTimeAfter = adUnit.hasSleepTimeAfter() ? adUnit.getSleepTimeAfter() : null;
        // Only sleep_time_after is passed here. loadNext adds the next unit's sleep_time_before to
        // it, so 500 after plus 200 before gives 700 ms.
        loader.loadNext(sleepTimeAfter != null ? (long) sleepTimeAfter.getValue() : 0);
    }

    // Handles the success of an ad unit (e.g., when the ad is successfully loaded)
    public final void onAdUnitLoaded(
            GamDynamicBaseAd baseAd,
            EstimatedPriceInfo priceInfo) {
        // Track the ad unit load finish event
        loader.trackEvent(TrackEventType.AdUnitLoadFinish, baseAd.adUnit, baseAd, null);

        // Track the ad unit win event
        loader.trackEvent(TrackEventType.AdUnitWin, baseAd.adUnit, baseAd, null);

        // Add the successful ad unit result to the loader
        loader.addResult(baseAd.adUnit, Waterfall.Result.AdUnit.Status.STATUS_SUCCESS, priceInfo, null);

        AdUnitCache adUnitCache = loader.adUnitCache;
        int cacheSize = loader.cacheSize;
        GamDynamicBaseAd cheapAd = null;
        GamDynamicBaseAd droppedAd = null;
        // Cache the loaded ad. When the cache is full, the cheapest cached ad of the same format is removed,
        // unless it costs more than the loaded ad, in which case the loaded ad is not cached but destroyed
        synchronized (adUnitCache.lock) {
            AdsFormat adsFormat = baseAd.format;
            if (adUnitCache.count(adsFormat) >= cacheSize) {
                GamDynamicBaseAd cheapest = adUnitCache.findCheapest(adsFormat);
                // Equal prices replace the cached ad. Example with cacheSize 1 and a cached ad at
                // 1.5: a loaded 1.5 replaces it, while a loaded 1.2 is not cached and is destroyed
                // below.
                if (cheapest != null && !(cheapest.adUnit.getPrice() > baseAd.adUnit.getPrice())) {
                    io.bidmachine.core.BidMachineLogger.b(adUnitCache.logger, new CachedAdLogMessage(cheapest, 0));
                    adUnitCache.remove(cheapest);
                    adUnitCache.add(baseAd);
                    cheapAd = cheapest;
                } else {
                    droppedAd = baseAd;
                }
            } else {
                adUnitCache.add(baseAd);
            }
        }
        // Tracking and destroy run after the lock is released, so the lock covers only cache
        // bookkeeping.
        if (cheapAd != null) {
            // Track the ad unit as cheapest removed in the cache
            loader.trackEvent(TrackEventType.AdUnitCheapestDequeued, cheapAd.adUnit, cheapAd, null);

            // Destroy the removed ad
            cheapAd.destroy(cheapAd.state != 0 && androidx.compose.animation.core.f.f(cheapAd.state) >= 4);
        }
        if (droppedAd != null) {
            // Never cached, so nothing holds it: it is released and its timer stopped
            droppedAd.destroy(true);
        }

        // Mark that an ad was loaded and reset the retry count
        WaterfallState state = loader.state;
        state.adLoaded.set(true);
        // One loaded unit resets the backoff, so the next restart waits 1000 ms.
        state.controller.retryCount.set(0);

        // Proceed to load the next ad unit
        loader.loadNext(null);
    }
}
