// Stand-in for mediarouter's global router: the discovery request update.
package androidx.mediarouter.media;

public class s0 {

    public int discoveryUpdates;

    public void g() {
        discoveryUpdates++;
    }
}
