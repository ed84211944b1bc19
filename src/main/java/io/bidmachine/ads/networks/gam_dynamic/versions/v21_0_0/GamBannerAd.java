/*
 * Loads a banner into a new AdManagerAdView on each loadAd call and exposes the view until
 * release. A successful load posts a DispatchRunnable whose case comes from loadedTask, so a
 * subclass changes only that number and keeps this loading code. A failure goes straight to the
 * listener. Paid events become an estimated price that is logged and passed to onPaid.
 */
package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.AdUnitLoadListener;
import io.bidmachine.ads.networks.gam_dynamic.DispatchRunnable;
import io.bidmachine.ads.networks.gam_dynamic.GamDynamicBannerAd;
import io.bidmachine.ads.networks.gam_dynamic.LazyAdEventLog;
import io.bidmachine.ads.networks.gam_dynamic.WaterfallScheduler;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.BidMachineError;

/** A banner unit loaded through Ad Manager 21.0.0; its load result is DispatchRunnable case 1. */
public class GamBannerAd extends GamDynamicBannerAd {

    /**
     * Replaced by each loadAd, set to null by releaseAd, and returned as it is by getAdView.
     */
    public AdManagerAdView adView;

    public GamBannerAd(@NonNull androidx.media3.container.a sdkInfo,
                       @NonNull WaterfallScheduler scheduler,
                       @NonNull AdsFormat format,
                       @NonNull Waterfall.Configuration.AdUnit adUnit,
                       @NonNull io.bidmachine.b host) {
        super(sdkInfo, scheduler, format, adUnit, host);
    }

    /** The DispatchRunnable case that handles this version's loaded banner. */
    protected int loadedTask() {
        // The v22_0_0 subclass overrides this to return 2.
        return 1;
    }

    @Override
    public void loadAd(@NonNull Context context, @NonNull AdUnitLoadListener resultHandler) {
        AdManagerAdView view = new AdManagerAdView(context);
        // Stored before the load starts, so getAdView and releaseAd see the view while it loads.
        adView = view;
        view.setAdUnitId(adUnit.getAdUnitId());
        view.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The task pairs this banner with the listener through com.google.ads.mediation.d
                // and runs it through post.
                post(new DispatchRunnable(new com.google.ads.mediation.d(GamBannerAd.this, resultHandler), loadedTask()));
            }

            @Override
            public void onAdFailedToLoad(int code, String message) {
                // A failure is reported directly rather than posted.
                resultHandler.onAdUnitFailed(GamBannerAd.this, new BidMachineError(code, message));
            }
        });
        view.setOnPaidEventListener(value -> {
            Waterfall.Result.EstimatedPrice price = EstimatedPriceExtractor.fromPaidEvent(value);
            io.bidmachine.core.a.b(logger, new LazyAdEventLog(this, price, 0)::get);
            onPaid(price);
        });
        // The listeners are set before this call, so callbacks from this load reach them.
        view.loadAd();
    }

    @Override
    public void releaseAd() {
        // Clears the field before destroy, so a second release finds null and does nothing.
        AdManagerAdView view = adView;
        adView = null;
        if (view != null) {
            view.destroy();
        }
    }

    @Override
    public AdManagerAdView getAdView() {
        return adView;
    }
}
