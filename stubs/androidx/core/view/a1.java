// Stand-in for androidx.core's ViewCompat: its static per-view map.
package androidx.core.view;

import java.util.WeakHashMap;

public final class a1 {

    public static final WeakHashMap a = new WeakHashMap();

    private a1() {
    }
}
