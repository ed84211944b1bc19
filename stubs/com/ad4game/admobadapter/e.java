// Stand-in for the ad4game AdMob adapter's interstitial loader: the load callback it answers.
package com.ad4game.admobadapter;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

public class e {

    public final MediationAdLoadCallback b;

    public e(MediationAdLoadCallback b) {
        this.b = b;
    }
}
