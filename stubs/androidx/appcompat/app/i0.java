// Stand-in for appcompat's AppCompatDelegateImpl: a delegate bound to a context, listed among the live ones.
package androidx.appcompat.app;

import android.content.Context;

import java.lang.ref.WeakReference;

public class i0 extends u {

    public Context k;

    public i0(Context context) {
        k = context;
        g_3.add(new WeakReference<u>(this));
    }
}
