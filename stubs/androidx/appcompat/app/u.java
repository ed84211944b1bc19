// Stand-in for appcompat's AppCompatDelegate: the static locale state and the list of live delegates.
package androidx.appcompat.app;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class u {

    public static androidx.core.os.f c_3;

    public static final Set<WeakReference<u>> g_3 = new LinkedHashSet<>();

    public static boolean f_3;
}
