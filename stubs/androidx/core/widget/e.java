// Stand-in for androidx.core's ListViewAutoScrollHelper: the list it scrolls and the state of its scroll loop.
package androidx.core.widget;

import androidx.appcompat.widget.u1;

public class e {

    public final a a = new a();

    public final u1 c;

    public final u1 q;

    public boolean o;

    public boolean m;

    public boolean n;

    public e(u1 list) {
        c = list;
        q = list;
    }

    /** Whether the list can still scroll the way the velocity points. */
    public boolean e() {
        return a.d != 0 && q.canScrollList(a.d > 0 ? 1 : -1);
    }
}
