// Stand-in for an AppLovin SDK layout listener (shortened name).
package com.applovin.impl;

import android.view.ViewTreeObserver;

public class z8 implements ViewTreeObserver.OnGlobalLayoutListener {

    @Override
    public void onGlobalLayout() {
    }
}
