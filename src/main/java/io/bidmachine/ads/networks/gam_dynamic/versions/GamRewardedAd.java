package io.bidmachine.ads.networks.gam_dynamic.versions;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.AdUnitLoadListener;
import io.bidmachine.ads.networks.gam_dynamic.EstimatedPriceInfo;
import io.bidmachine.ads.networks.gam_dynamic.GamDynamicRewardedAd;
import io.bidmachine.ads.networks.gam_dynamic.UnifiedAdProcess;
import io.bidmachine.ads.networks.gam_dynamic.WaterfallScheduler;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.BidMachineError;

/** A rewarded unit loaded and shown through Ad Manager's RewardedAd. */
public final class GamRewardedAd extends GamDynamicRewardedAd {

    public RewardedAd rewardedAd;

    public GamRewardedAd(@NonNull androidx.media3.container.a sdkInfo,
                         @NonNull WaterfallScheduler scheduler,
                         @NonNull AdsFormat format,
                         @NonNull Waterfall.Configuration.AdUnit adUnit,
                         @NonNull io.bidmachine.b host) {
        super(sdkInfo, scheduler, format, adUnit, host);
    }

    @Override
    public void loadAd(@NonNull Context context, @NonNull AdUnitLoadListener resultHandler) {
        RewardedAd.load(context, adUnit.getAdUnitId(), new FullScreenAd.LoadCallback<RewardedAd>() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                EstimatedPriceInfo priceInfo = new EstimatedPriceInfo(null, String.valueOf(ad.getResponseInfo()));
                post(() -> {
                    applyResult(priceInfo);
                    resultHandler.onAdUnitLoaded(GamRewardedAd.this, priceInfo);
                });
            }

            @Override
            public void onAdFailedToLoad(int code, String message) {
                resultHandler.onAdUnitFailed(GamRewardedAd.this, new BidMachineError(code, message));
            }
        });
    }

    @Override
    public void show(@NonNull Activity activity, @NonNull UnifiedAdProcess unifiedAdProcess) {
        FullScreenAd ad = rewardedAd;
        if (ad == null) {
            unifiedAdProcess.notifyError(BidMachineError.create("Rewarded ad is released"));
            return;
        }
        ad.setFullScreenContentCallback(new GamInterstitialAd.FullscreenContentListener(unifiedAdProcess));
        ad.show(activity);
    }

    @Override
    public void releaseAd() {
        FullScreenAd ad = rewardedAd;
        rewardedAd = null;
        if (ad != null) {
            ad.setFullScreenContentCallback(null);
        }
    }
}
