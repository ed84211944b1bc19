/*
 * Abstract base for ad units shown over an Activity. The constructor forwards every argument
 * unchanged to GamDynamicBaseAd. Concrete subclasses must supply show along with the base class's
 * loadAd and releaseAd.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import android.app.Activity;

import androidx.annotation.NonNull;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public abstract class GamDynamicActivityAd extends GamDynamicBaseAd {

    public GamDynamicActivityAd(@NonNull androidx.media3.container.a ignored,
                                @NonNull WaterfallScheduler scheduler,
                                @NonNull AdsFormat format,
                                @NonNull Waterfall.Configuration.AdUnit adUnit,
                                @NonNull io.bidmachine.b host) {
        super(ignored, scheduler, format, adUnit, host);
    }

    public abstract void show(@NonNull Activity activity, @NonNull UnifiedAdProcess unifiedAdProcess);
}
