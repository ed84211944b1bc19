// Stand-in for Google Mobile Ads' mediation load callback, which the ads SDK hands to an adapter.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback {

    void onFailure(AdError error);
}
