/*
 * Rewarded variant of GamDynamicActivityAd with no added members. Its constructor passes all
 * arguments up, and concrete subclasses supply show, loadAd and releaseAd.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import androidx.annotation.NonNull;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public abstract class GamDynamicRewardedAd extends GamDynamicActivityAd {

    public GamDynamicRewardedAd(@NonNull androidx.media3.container.a ignored,
                                @NonNull WaterfallScheduler scheduler,
                                @NonNull AdsFormat format,
                                @NonNull Waterfall.Configuration.AdUnit adUnit,
                                @NonNull io.bidmachine.b host) {
        super(ignored, scheduler, format, adUnit, host);
    }

}
