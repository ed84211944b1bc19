// Stand-in for an AppLovin SDK listener helper (shortened name): calls the listener when it is enabled.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;

public final class v2 {

    private v2() {
    }

    public static void m(boolean enabled, MaxAdRevenueListener listener, MaxAd ad) {
        if (enabled) {
            listener.onAdRevenuePaid(ad);
        }
    }

    public static void u(boolean enabled, MaxAdRequestListener listener, String adUnitId) {
        if (enabled) {
            listener.onAdRequestStarted(adUnitId);
        }
    }
}
