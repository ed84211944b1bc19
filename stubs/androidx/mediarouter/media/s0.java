// Stand-in for mediarouter's global router: counts its discovery request updates, and rescans the routes when asked.
package androidx.mediarouter.media;

public class s0 {

    private final Runnable rescan;
    public int discoveryUpdates;

    public s0() {
        this(null);
    }

    public s0(Runnable rescan) {
        this.rescan = rescan;
    }

    public void g() {
        discoveryUpdates++;
        if (rescan != null) {
            rescan.run();
        }
    }
}
