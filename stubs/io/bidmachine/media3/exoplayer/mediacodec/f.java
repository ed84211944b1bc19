// Stand-in for the player engine's codec callback (case 15).
package io.bidmachine.media3.exoplayer.mediacodec;

public abstract class f {
    public final Object b = new Object();
    public boolean n;
    public long m;
    public IllegalStateException o;

    public abstract void a();
}
