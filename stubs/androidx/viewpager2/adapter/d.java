// Stand-in for viewpager2's FragmentStateAdapter: the pending clean-up flag and the fragment clean-up.
package androidx.viewpager2.adapter;

import java.util.HashMap;
import java.util.Map;

public class d {

    public boolean p;

    public final Map<Long, Object> fragments = new HashMap<>();

    public void c() {
        fragments.clear();
    }
}
