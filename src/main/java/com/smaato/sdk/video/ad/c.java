package com.smaato.sdk.video.ad;

import android.app.Activity;

import io.bidmachine.ads.networks.gam_dynamic.GamDynamicActivityAd;
import io.bidmachine.ads.networks.gam_dynamic.UnifiedAdProcess;

/** Case 17: shows a loaded fullscreen ad on the activity with its process. */
public final class c implements Runnable {

    public final Object a;
    public final Object b;
    public final Object c;
    public final int type;

    public c(Object a, Object b, Object c, int type) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.type = type;
    }

    @Override
    public void run() {
        ((GamDynamicActivityAd) a).show((Activity) b, (UnifiedAdProcess) c);
    }
}
