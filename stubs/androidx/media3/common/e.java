// Stand-in for media3's AudioAttributes: the usage the player plays with.
package androidx.media3.common;

public class e {

    public final int usage;

    public e(int usage) {
        this.usage = usage;
    }
}
