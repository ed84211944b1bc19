/*
 * Abstract base for banner ad units whose content is handed out as an AdManagerAdView. The
 * constructor forwards every argument to GamDynamicBaseAd. Subclasses implement getAdView plus the
 * base loadAd and releaseAd.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import androidx.annotation.NonNull;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public abstract class GamDynamicBannerAd extends GamDynamicBaseAd {

    public GamDynamicBannerAd(@NonNull androidx.media3.container.a ignored,

                              @NonNull WaterfallScheduler scheduler,
                              @NonNull AdsFormat format,
                              @NonNull Waterfall.Configuration.AdUnit adUnit,
                              @NonNull io.bidmachine.b host) {
        super(ignored, scheduler, format, adUnit, host);
    }

    public abstract AdManagerAdView getAdView();
}
