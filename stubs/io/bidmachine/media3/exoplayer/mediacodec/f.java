// Stand-in for the player engine's asynchronous codec callback (case 15): its pending flushes and the input buffers
// it holds, dropped when a flush completes.
package io.bidmachine.media3.exoplayer.mediacodec;

import java.util.ArrayDeque;

public class f {
    public final Object b = new Object();
    public final ArrayDeque<Integer> availableInputBuffers = new ArrayDeque<>();
    public boolean n;
    public long m;
    public IllegalStateException o;

    public void a() {
        availableInputBuffers.clear();
    }
}
