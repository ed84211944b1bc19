// Stand-in for androidx.core's LocaleListCompat: wraps a platform locale list.
package androidx.core.os;

import android.os.LocaleList;

public final class f {

    public static final f b = new f(new g(LocaleList.getEmptyLocaleList()));

    public final g a;

    public f(g a) {
        this.a = a;
    }
}
