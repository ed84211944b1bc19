// Stand-in for Google Ad Manager's ad view: fills each load on the main thread unless a test said no-fill for the unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads need no ad request or network: each fills at once on the main looper unless the unit id
 * was marked no-fill, and a load with no listener set is dropped.
 */
public class BaseAdView extends FrameLayout {
    private static final Set<String> NO_FILL = ConcurrentHashMap.newKeySet();

    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;

    public BaseAdView(Context context) {
        super(context);
    }

    public static void setNoFill(String adUnitId) {
        NO_FILL.add(adUnitId);
    }

    static boolean isNoFill(String adUnitId) {
        return NO_FILL.contains(adUnitId);
    }

    /**
     * The Mobile Ads SDK throws on a second call; this stub lets the id be replaced.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        this.onPaidEventListener = onPaidEventListener;
    }

    /** Ad Manager's side: the loaded ad earned {@code value}, reported to the paid event listener. */
    public void reportPaidEvent(AdValue value) {
        OnPaidEventListener listener = onPaidEventListener;
        if (listener != null && responseInfo != null) {
            listener.onPaidEvent(value);
        }
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (listener == null) return;
            if (NO_FILL.contains(adUnitId)) {
                listener.onAdFailedToLoad(3, "No fill");
            } else {
                responseInfo = new ResponseInfo(adUnitId);
                listener.onAdLoaded();
            }
        });
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void destroy() {
        adListener = null;
        onPaidEventListener = null;
        responseInfo = null;
    }
}
