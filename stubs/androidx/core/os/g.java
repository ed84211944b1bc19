// Stand-in for androidx.core's platform LocaleList wrapper.
package androidx.core.os;

import android.os.LocaleList;

public final class g {

    public final LocaleList a;

    public g(LocaleList a) {
        this.a = a;
    }
}
