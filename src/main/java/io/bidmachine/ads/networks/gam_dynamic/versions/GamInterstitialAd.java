package io.bidmachine.ads.networks.gam_dynamic.versions;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.AdUnitLoadListener;
import io.bidmachine.ads.networks.gam_dynamic.EstimatedPriceInfo;
import io.bidmachine.ads.networks.gam_dynamic.GamDynamicInterstitialAd;
import io.bidmachine.ads.networks.gam_dynamic.UnifiedAdProcess;
import io.bidmachine.ads.networks.gam_dynamic.WaterfallScheduler;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.BidMachineError;

/** An interstitial unit loaded and shown through Ad Manager's AdManagerInterstitialAd. */
public final class GamInterstitialAd extends GamDynamicInterstitialAd {

    public AdManagerInterstitialAd interstitialAd;

    public GamInterstitialAd(@NonNull androidx.media3.container.a sdkInfo,
                             @NonNull WaterfallScheduler scheduler,
                             @NonNull AdsFormat format,
                             @NonNull Waterfall.Configuration.AdUnit adUnit,
                             @NonNull io.bidmachine.b host) {
        super(sdkInfo, scheduler, format, adUnit, host);
    }

    @Override
    public void loadAd(@NonNull Context context, @NonNull AdUnitLoadListener resultHandler) {
        AdManagerInterstitialAd.load(context, adUnit.getAdUnitId(), new FullScreenAd.LoadCallback<AdManagerInterstitialAd>() {
            @Override
            public void onAdLoaded(AdManagerInterstitialAd ad) {
                interstitialAd = ad;
                EstimatedPriceInfo priceInfo = new EstimatedPriceInfo(null, String.valueOf(ad.getResponseInfo()));
                post(() -> {
                    applyResult(priceInfo);
                    resultHandler.onAdUnitLoaded(GamInterstitialAd.this, priceInfo);
                });
            }

            @Override
            public void onAdFailedToLoad(int code, String message) {
                resultHandler.onAdUnitFailed(GamInterstitialAd.this, new BidMachineError(code, message));
            }
        });
    }

    @Override
    public void show(@NonNull Activity activity, @NonNull UnifiedAdProcess unifiedAdProcess) {
        FullScreenAd ad = interstitialAd;
        if (ad == null) {
            unifiedAdProcess.notifyError(BidMachineError.create("Interstitial ad is released"));
            return;
        }
        ad.setFullScreenContentCallback(new FullscreenContentListener(unifiedAdProcess));
        ad.show(activity);
    }

    @Override
    public void releaseAd() {
        FullScreenAd ad = interstitialAd;
        interstitialAd = null;
        if (ad != null) {
            ad.setFullScreenContentCallback(null);
        }
    }

    /** Tells the process that the full-screen ad was shown or could not be shown. */
    static final class FullscreenContentListener extends FullScreenContentCallback {
        private final UnifiedAdProcess process;

        FullscreenContentListener(UnifiedAdProcess process) {
            this.process = process;
        }

        @Override
        public void onAdShowedFullScreenContent() {
            process.notifyShown();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(int code, String message) {
            process.notifyError(new BidMachineError(code, message));
        }
    }
}
