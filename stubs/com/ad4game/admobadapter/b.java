// Stand-in for the ad4game AdMob adapter's banner loader: the load callback it answers.
package com.ad4game.admobadapter;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

public class b {

    public final MediationAdLoadCallback b;

    public b(MediationAdLoadCallback b) {
        this.b = b;
    }
}
