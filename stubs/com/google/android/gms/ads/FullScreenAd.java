// Stand-in for Google Ad Manager's full-screen ads (base of the interstitial and rewarded stand-ins): a load fills on
// the main thread unless a test said no-fill for the unit id; an ad shows once, telling its content callback, and
// reports paid events to its paid event listener.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    public interface LoadCallback<T extends FullScreenAd> {
        void onAdLoaded(T ad);

        void onAdFailedToLoad(int code, String message);
    }

    private final ResponseInfo responseInfo;
    private FullScreenContentCallback contentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.responseInfo = new ResponseInfo(adUnitId);
    }

    protected static <T extends FullScreenAd> void load(T ad, LoadCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (BaseAdView.isNoFill(ad.getResponseInfo().adUnitId)) {
                callback.onAdFailedToLoad(3, "No fill");
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback contentCallback) {
        this.contentCallback = contentCallback;
    }

    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        this.onPaidEventListener = onPaidEventListener;
    }

    /** Ad Manager's side: the ad earned {@code value}, reported to the paid event listener. */
    public void reportPaidEvent(AdValue value) {
        OnPaidEventListener listener = onPaidEventListener;
        if (listener != null) {
            listener.onPaidEvent(value);
        }
    }

    public void show(Activity activity) {
        FullScreenContentCallback callback = contentCallback;
        if (callback == null) return;
        if (shown) {
            callback.onAdFailedToShowFullScreenContent(1, "The ad has already been shown");
        } else {
            shown = true;
            callback.onAdShowedFullScreenContent();
        }
    }
}
