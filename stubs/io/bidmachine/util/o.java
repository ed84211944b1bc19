// Stand-in for the ad SDK's (BidMachine) display util: dp to pixels with the display's density.
package io.bidmachine.util;

import android.content.Context;

public final class o {

    private o() {
    }

    public static int a(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static float a(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
