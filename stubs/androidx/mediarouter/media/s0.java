// Stand-in for mediarouter's global router: rescans the routes when its discovery request is updated.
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
