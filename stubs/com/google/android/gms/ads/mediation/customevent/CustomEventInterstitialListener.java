// Stand-in for Google Mobile Ads' custom-event interstitial listener: told whether an ad loaded.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventInterstitialListener {

    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);
}
