// Stand-in for androidx.preference's PreferenceGroupAdapter: rebuilds its visible preferences.
package androidx.preference;

public class t {

    public int rebuilds;

    public void d() {
        rebuilds++;
    }
}
