/*
 * Interstitial ad that passes its load, show and release to a FullscreenAdHolder typed for
 * AdManagerInterstitialAd.
 */
package io.bidmachine.ads.networks.gam_dynamic.versions;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.AdUnitLoadListener;
import io.bidmachine.ads.networks.gam_dynamic.GamDynamicInterstitialAd;
import io.bidmachine.ads.networks.gam_dynamic.UnifiedAdProcess;
import io.bidmachine.ads.networks.gam_dynamic.WaterfallScheduler;
import io.bidmachine.protobuf.Waterfall;

/** An interstitial unit loaded and shown through Ad Manager's AdManagerInterstitialAd. */
public final class GamInterstitialAd extends GamDynamicInterstitialAd {

    /**
     * The holder has this ad as its owner, so load results and paid events are reported through
     * this object; "Interstitial" begins its error text.
     */
    public final FullscreenAdHolder<AdManagerInterstitialAd> interstitialAd = new FullscreenAdHolder<>(this, "Interstitial");

    public GamInterstitialAd(@NonNull androidx.media3.container.a sdkInfo,
                             @NonNull WaterfallScheduler scheduler,
                             @NonNull AdsFormat format,
                             @NonNull Waterfall.Configuration.AdUnit adUnit,
                             @NonNull io.bidmachine.b host) {
        // Every constructor argument goes unchanged to the base class.
        super(sdkInfo, scheduler, format, adUnit, host);
    }

    @Override
    public void loadAd(@NonNull Context context, @NonNull AdUnitLoadListener resultHandler) {
        // Loads by the unit's id; the holder's callback stores the ad and reports to
        // resultHandler.
        AdManagerInterstitialAd.load(context, adUnit.getAdUnitId(), interstitialAd.loadCallback(resultHandler));
    }

    @Override
    public void show(@NonNull Activity activity, @NonNull UnifiedAdProcess unifiedAdProcess) {
        // With no ad held, the process gets an error instead of a show.
        interstitialAd.show(activity, unifiedAdProcess);
    }

    @Override
    public void releaseAd() {
        // After release the holder is empty, so a later show reports "Interstitial ad is
        // released".
        interstitialAd.release();
    }
}
