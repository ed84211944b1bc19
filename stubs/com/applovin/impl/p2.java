// Stand-in for an AppLovin SDK ad display helper (shortened name): keeps the ad shown in a container.
package com.applovin.impl;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.s;

import com.applovin.sdk.AppLovinAd;

public class p2 {
    public AppLovinAd ad;
    public ViewGroup container;

    public static void a(p2 helper, s owner, AppLovinAd ad, ViewGroup container, Activity activity) {
        helper.ad = ad;
        helper.container = container;
    }
}
