// Stand-in for AndroidX core's WindowInsetsCompat over the platform's WindowInsets.
package androidx.core.view;

import android.view.WindowInsets;

public class i2 {

    public final f2 a;

    public i2(WindowInsets insets) {
        a = new f2(insets);
    }

    /** The system window inset at the bottom. */
    public int a() {
        return a.insets.getSystemWindowInsetBottom();
    }
}
