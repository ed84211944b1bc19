// Stand-in for Google Mobile Ads' custom-event banner listener: told whether a banner loaded.
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener {

    void onAdLoaded(View view);

    void onAdFailedToLoad(int errorCode);
}
