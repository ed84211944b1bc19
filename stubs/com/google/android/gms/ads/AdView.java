// Stand-in for Google Mobile Ads' banner AdView: a load fills it with a creative view, destroy empties it.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void loadAd() {
        addView(new View(getContext()));
    }

    public void destroy() {
        removeAllViews();
    }
}
