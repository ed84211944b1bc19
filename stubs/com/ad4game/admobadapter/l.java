// Stand-in for the ad4game AdMob adapter's rewarded loader: the load callback it answers.
package com.ad4game.admobadapter;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

public class l {

    public final MediationAdLoadCallback b;

    public l(MediationAdLoadCallback b) {
        this.b = b;
    }
}
