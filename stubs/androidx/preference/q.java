// Stand-in for androidx.preference's PreferenceFragmentCompat: its list container.
package androidx.preference;

import android.view.ViewGroup;

public class q {

    public final ViewGroup c;

    public q(ViewGroup c) {
        this.c = c;
    }
}
