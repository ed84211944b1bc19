// Stand-in for the player engine's platform constants (case 10).
package io.bidmachine.media3.common.util;

import android.os.Build;

public final class v {
    public static final int a_3 = Build.VERSION.SDK_INT;
}
