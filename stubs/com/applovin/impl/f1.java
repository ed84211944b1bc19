// Stand-in for an AppLovin SDK ad view helper (shortened name): puts the ad view in its container.
package com.applovin.impl;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class f1 {

    public static void a(f1 helper, View adView, FrameLayout container, ViewTreeObserver observer, z8 listener) {
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(listener);
        }
        container.addView(adView);
    }
}
