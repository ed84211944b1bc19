// Stand-in for mediarouter's global router: rescans the routes when asked.
package androidx.mediarouter.media;

public class s0 {

    private final Runnable rescan;

    public s0(Runnable rescan) {
        this.rescan = rescan;
    }

    public void g() {
        rescan.run();
    }
}
