/*
 * Builds the ad object for a format and version. Interstitial and rewarded formats are checked
 * first, so they are built whatever the version is. Every other format depends on an exact version
 * match. An unknown version gives null, which the per-unit load step treats as a failed unit.
 */
package io.bidmachine.ads.networks.gam_dynamic.versions;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.GamDynamicBaseAd;
import io.bidmachine.ads.networks.gam_dynamic.WaterfallScheduler;
import io.bidmachine.protobuf.Waterfall;

/**
 * Makes the ads of the Ad Manager version in use ("21.0.0", "22.0.0" or "23.0.0"). Only banner
 * ads have a per-version class; interstitial and rewarded ads are the same for every version.
 */
public final class GamVersionAdapter {

    /**
     * Matched as an exact string, so "22.0" or "22.0.1" matches no case; a null version throws
     * NullPointerException at the switch, but only for formats reaching it.
     */
    public final String version;

    public GamVersionAdapter(String version) {
        this.version = version;
    }

    public GamDynamicBaseAd createAd(androidx.media3.container.a sdkInfo,
                                     WaterfallScheduler scheduler,
                                     AdsFormat format,
                                     Waterfall.Configuration.AdUnit adUnit,
                                     io.bidmachine.b host) {
        if (format == AdsFormat.Interstitial) {
            return new GamInterstitialAd(sdkInfo, scheduler, format, adUnit, host);
        }
        if (format == AdsFormat.Rewarded) {
            return new GamRewardedAd(sdkInfo, scheduler, format, adUnit, host);
        }
        // Reached for any format other than Interstitial and Rewarded; for example, a banner under
        // "22.0.0" becomes the v22_0_0 GamBannerAd.
        switch (version) {
            case "21.0.0":
                return new io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.GamBannerAd(sdkInfo, scheduler, format, adUnit, host);
            case "22.0.0":
                return new io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.GamBannerAd(sdkInfo, scheduler, format, adUnit, host);
            case "23.0.0":
                return new io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.GamBannerAd(sdkInfo, scheduler, format, adUnit, host);
            default:
                // Returned for a version with no case.
                return null;
        }
    }
}
