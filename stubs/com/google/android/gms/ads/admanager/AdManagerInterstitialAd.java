// Stand-in for Google Ad Manager's interstitial ad.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.FullScreenAd;

public class AdManagerInterstitialAd extends FullScreenAd {
    private AdManagerInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * Takes no ad request and ignores the context.
     */
    public static void load(Context context, String adUnitId, LoadCallback<AdManagerInterstitialAd> callback) {
        load(new AdManagerInterstitialAd(adUnitId), callback);
    }
}
