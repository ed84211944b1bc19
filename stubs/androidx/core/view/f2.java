// Stand-in for AndroidX core's WindowInsetsCompat.Impl: reads the platform insets by type mask.
package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;

import androidx.core.graphics.c;

public class f2 {

    final WindowInsets insets;

    public f2(WindowInsets insets) {
        this.insets = insets;
    }

    /** The insets of all the types in typeMask. */
    public c g(int typeMask) {
        Insets i = insets.getInsets(typeMask);
        return new c(i.left, i.top, i.right, i.bottom);
    }
}
