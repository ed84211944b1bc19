// Stand-in for the player engine's bandwidth estimator (case 7).
package io.bidmachine.media3.exoplayer.upstream;

import android.content.Context;

public abstract class e {
    public int n;
    public boolean e;
    public String o_2;
    public Context a_3;
    public long l;
    public Object d;
    public int g;
    public long h;
    public long i;
    public long j;
    public long k;
    public n f;

    public abstract long a(int networkType);

    public abstract void b(int timeMs, long bytes, long bitrate);
}
