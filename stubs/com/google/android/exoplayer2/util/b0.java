// Stand-in for ExoPlayer 2's Util: the device's API level.
package com.google.android.exoplayer2.util;

import android.os.Build;

public final class b0 {

    public static final int a_3 = Build.VERSION.SDK_INT;

    private b0() {
    }
}
