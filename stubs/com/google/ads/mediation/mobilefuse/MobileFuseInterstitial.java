// Stand-in for the MobileFuse mediation adapter's interstitial: once the SDK has started, it fills
// the ad, else it reports the failure.
package com.google.ads.mediation.mobilefuse;

import android.content.Context;

import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

public class MobileFuseInterstitial {

    public static void a(MobileFuseInterstitial interstitial, Context context,
            CustomEventInterstitialListener listener, boolean initialized) {
        if (initialized) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(0);
        }
    }
}
