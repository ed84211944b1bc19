/*
 * Delays showing a fullscreen ad until run, which casts the three held objects and calls show on
 * the ad with the activity and process.
 */
package com.smaato.sdk.video.ad;

import android.app.Activity;

import io.bidmachine.ads.networks.gam_dynamic.GamDynamicActivityAd;
import io.bidmachine.ads.networks.gam_dynamic.UnifiedAdProcess;

/** Case 17: shows a loaded fullscreen ad on the activity with its process. */
public final class c implements Runnable {

    public final Object ad;
    public final Object activity;
    public final Object process;
    public final int type;

    public c(Object ad, Object activity, Object process, int type) {
        this.ad = ad;
        this.activity = activity;
        this.process = process;
        this.type = type;
    }

    /**
     * Each held object must have its cast type when run is called, or ClassCastException is
     * thrown.
     */
    @Override
    public void run() {
        ((GamDynamicActivityAd) ad).show((Activity) activity, (UnifiedAdProcess) process);
    }
}
