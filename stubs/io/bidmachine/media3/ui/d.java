// Stand-in for the player engine's player controls (case 17): hiding them hides the view.
package io.bidmachine.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class d extends FrameLayout {
    public d(Context context) {
        super(context);
    }

    public void d(boolean animate) {
        setVisibility(GONE);
    }
}
