/*
 * Banner unit for the Ad Manager 23.0.0 path that keeps every behaviour of the 21.0.0 banner. The
 * constructor hands its five arguments straight to that class, and the only change is the task
 * number returned by the loadedTask override.
 */
package io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0;

import androidx.annotation.NonNull;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.WaterfallScheduler;
import io.bidmachine.protobuf.Waterfall;

/** A banner unit loaded through Ad Manager 23.0.0; its load result is DispatchRunnable case 3. */
public class GamBannerAd extends io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.GamBannerAd {

    public GamBannerAd(@NonNull androidx.media3.container.a sdkInfo,
                       @NonNull WaterfallScheduler scheduler,
                       @NonNull AdsFormat format,
                       @NonNull Waterfall.Configuration.AdUnit adUnit,
                       @NonNull io.bidmachine.b host) {
        super(sdkInfo, scheduler, format, adUnit, host);
    }

    @Override
    protected int loadedTask() {
        return 3;
    }
}
