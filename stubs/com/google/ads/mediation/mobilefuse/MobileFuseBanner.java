// Stand-in for the MobileFuse mediation adapter's banner: once the SDK has started, it fills the
// banner, else it reports the failure.
package com.google.ads.mediation.mobilefuse;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

public class MobileFuseBanner {

    public static void a(MobileFuseBanner banner, Context context, CustomEventBannerListener listener,
            boolean initialized) {
        if (initialized) {
            listener.onAdLoaded(new View(context));
        } else {
            listener.onAdFailedToLoad(0);
        }
    }
}
