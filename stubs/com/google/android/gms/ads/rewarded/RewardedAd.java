// Stand-in for Google Ad Manager's rewarded ad.
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.FullScreenAd;

public class RewardedAd extends FullScreenAd {
    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * Takes no ad request; the context goes unused.
     */
    public static void load(Context context, String adUnitId, LoadCallback<RewardedAd> callback) {
        load(new RewardedAd(adUnitId), callback);
    }
}
