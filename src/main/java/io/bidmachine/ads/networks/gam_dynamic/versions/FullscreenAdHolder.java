/*
 * Holds one Ad Manager full-screen ad for an owning activity ad and provides its load callback,
 * show and release. The load callback stores the ad, sends its paid events to the owner and posts
 * the load result through the owner. Show attaches content callbacks that report to a
 * UnifiedAdProcess. Release clears the ad, so a later show reports an error instead.
 */
package io.bidmachine.ads.networks.gam_dynamic.versions;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.FullScreenContentCallback;

import io.bidmachine.ads.networks.gam_dynamic.AdUnitLoadListener;
import io.bidmachine.ads.networks.gam_dynamic.EstimatedPriceInfo;
import io.bidmachine.ads.networks.gam_dynamic.GamDynamicActivityAd;
import io.bidmachine.ads.networks.gam_dynamic.LazyAdEventLog;
import io.bidmachine.ads.networks.gam_dynamic.UnifiedAdProcess;
import io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.EstimatedPriceExtractor;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.BidMachineError;

/** The Ad Manager full-screen ad of an interstitial or rewarded unit: loaded, shown and released alike for both. */
public final class FullscreenAdHolder<T extends FullScreenAd> {

    private final GamDynamicActivityAd owner;
    /**
     * Starts the error text when show finds no ad, for example "Interstitial ad is released".
     */
    private final String kind;
    /**
     * Null until a load succeeds and again after release.
     */
    public T ad;

    FullscreenAdHolder(GamDynamicActivityAd owner, String kind) {
        this.owner = owner;
        this.kind = kind;
    }

    FullScreenAd.LoadCallback<T> loadCallback(AdUnitLoadListener resultHandler) {
        return new FullScreenAd.LoadCallback<T>() {
            @Override
            public void onAdLoaded(T loaded) {
                ad = loaded;
                // Each paid event is turned into an EstimatedPrice, logged, and passed to
                // owner.onPaid.
                loaded.setOnPaidEventListener(value -> {
                    Waterfall.Result.EstimatedPrice price = EstimatedPriceExtractor.fromPaidEvent(value);
                    io.bidmachine.core.a.b(owner.logger, new LazyAdEventLog(owner, price, 0)::get);
                    owner.onPaid(price);
                });
                // No estimated price is known at load time, so the info holds null and the
                // response info as text; a null response info becomes "null".
                EstimatedPriceInfo priceInfo = new EstimatedPriceInfo(null, String.valueOf(loaded.getResponseInfo()));
                // Inside the posted task, applyResult runs before the listener hears of the load.
                owner.post(() -> {
                    owner.applyResult(priceInfo);
                    resultHandler.onAdUnitLoaded(owner, priceInfo);
                });
            }

            @Override
            public void onAdFailedToLoad(int code, String message) {
                // A failure goes straight to the listener without owner.post.
                resultHandler.onAdUnitFailed(owner, new BidMachineError(code, message));
            }
        };
    }

    /** Tells the process that the ad was shown or could not be shown. */
    void show(Activity activity, UnifiedAdProcess process) {
        // Reads the field once, so the null check and the calls below act on the same object.
        FullScreenAd shown = ad;
        if (shown == null) {
            process.notifyError(BidMachineError.create(kind + " ad is released"));
            return;
        }
        // The callback is set before show, so the shown or failed event reaches the process.
        shown.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                process.notifyShown();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(int code, String message) {
                process.notifyError(new BidMachineError(code, message));
            }
        });
        shown.show(activity);
    }

    void release() {
        // Clears the field first, then removes the content callback and paid listener from the old
        // ad; a second release finds null and does nothing.
        FullScreenAd released = ad;
        ad = null;
        if (released != null) {
            released.setFullScreenContentCallback(null);
            released.setOnPaidEventListener(null);
        }
    }
}
