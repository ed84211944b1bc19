/*
 * Holds a loader and an ad unit until run, which builds the unit's ad from the loader's sdk info,
 * scheduler, format and version adapter. When no ad comes back, the loader is told the unit
 * finished with an error and lost. The unit is recorded as STATUS_ERROR, and the loader moves on
 * after the unit's sleep time. A built ad is loaded with an AdUnitResultHandler bound to the same
 * loader.
 */
package com.smaato.sdk.video.vast.tracking;

import com.google.protobuf.UInt32Value;

import io.bidmachine.TrackEventType;
import io.bidmachine.ads.networks.gam_dynamic.AdUnitResultHandler;
import io.bidmachine.ads.networks.gam_dynamic.GamDynamicBaseAd;
import io.bidmachine.ads.networks.gam_dynamic.WaterfallLoader;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.BidMachineError;

/**
 * Case 23, the step a WaterfallLoader schedules per ad unit: makes the unit's ad through the
 * version adapter and starts its load on the main thread. An ad that can't be made is a failed unit.
 */
public final class c implements Runnable {

    public final int type;
    public final Object loader;
    public final Object adUnit;

    public c(int type, Object loader, Object adUnit) {
        this.type = type;
        this.loader = loader;
        this.adUnit = adUnit;
    }

    @Override
    public void run() {
        WaterfallLoader loader = (WaterfallLoader) this.loader;
        Waterfall.Configuration.AdUnit adUnit = (Waterfall.Configuration.AdUnit) this.adUnit;
        GamDynamicBaseAd ad = loader.versionAdapter.createAd(
                loader.sdkInfo, loader.scheduler, loader.adsFormat, adUnit, new io.bidmachine.b(loader));
        // createAd returns null for any format other than Interstitial or Rewarded when the
        // adapter's version string matches no known version.
        if (ad == null) {
            BidMachineError error = BidMachineError.create("Can't create ad for format " + loader.adsFormat);
            // The finish event carries the error; the loss event that follows carries none.
            loader.trackEvent(TrackEventType.AdUnitLoadFinish, adUnit, null, error);
            loader.trackEvent(TrackEventType.AdUnitLoss, adUnit, null, null);
            loader.addResult(adUnit, Waterfall.Result.AdUnit.Status.STATUS_ERROR, null, error);
            // With no sleepTimeAfter the next unit starts after 0 ms; a value of 250 delays it by
            // 250 ms.
            UInt32Value sleepTimeAfter = adUnit.hasSleepTimeAfter() ? adUnit.getSleepTimeAfter() : null;
            loader.loadNext(sleepTimeAfter != null ? (long) sleepTimeAfter.getValue() : 0);
            // Returns early, so no load is started for the missing ad.
            return;
        }
        AdUnitResultHandler handler = new AdUnitResultHandler(loader);
        io.bidmachine.core.j.m(() -> ad.loadAd(loader.context, handler));
    }
}
