// Stand-in for androidx.preference's PreferenceGroup: its saved child ordering.
package androidx.preference;

import java.util.HashMap;
import java.util.Map;

public class PreferenceGroup {

    public final Map<String, Integer> M = new HashMap<>();
}
