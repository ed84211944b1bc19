/*
 * Rewarded ad that passes its load, show and release to a FullscreenAdHolder typed for RewardedAd,
 * mirroring the interstitial class.
 */
package io.bidmachine.ads.networks.gam_dynamic.versions;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.AdUnitLoadListener;
import io.bidmachine.ads.networks.gam_dynamic.GamDynamicRewardedAd;
import io.bidmachine.ads.networks.gam_dynamic.UnifiedAdProcess;
import io.bidmachine.ads.networks.gam_dynamic.WaterfallScheduler;
import io.bidmachine.protobuf.Waterfall;

/** A rewarded unit loaded and shown through Ad Manager's RewardedAd. */
public final class GamRewardedAd extends GamDynamicRewardedAd {

    /**
     * The holder reports loads and paid events through this ad as owner; "Rewarded" begins its
     * error text.
     */
    public final FullscreenAdHolder<RewardedAd> rewardedAd = new FullscreenAdHolder<>(this, "Rewarded");

    public GamRewardedAd(@NonNull androidx.media3.container.a sdkInfo,
                         @NonNull WaterfallScheduler scheduler,
                         @NonNull AdsFormat format,
                         @NonNull Waterfall.Configuration.AdUnit adUnit,
                         @NonNull io.bidmachine.b host) {
        // Every constructor argument goes unchanged to the base class.
        super(sdkInfo, scheduler, format, adUnit, host);
    }

    @Override
    public void loadAd(@NonNull Context context, @NonNull AdUnitLoadListener resultHandler) {
        // The unit's id picks the ad to load; the holder's callback keeps the loaded RewardedAd
        // and tells resultHandler.
        RewardedAd.load(context, adUnit.getAdUnitId(), rewardedAd.loadCallback(resultHandler));
    }

    @Override
    public void show(@NonNull Activity activity, @NonNull UnifiedAdProcess unifiedAdProcess) {
        // With no ad held, for example after release, the process is told of an error rather than
        // shown anything.
        rewardedAd.show(activity, unifiedAdProcess);
    }

    @Override
    public void releaseAd() {
        // Empties the holder and removes its callbacks from the old ad.
        rewardedAd.release();
    }
}
