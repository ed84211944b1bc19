// Stand-in for the player engine's player (cases 9, 10, 16): it keeps whether to play when ready, why that last
// changed, and its video surface; playback is not rebuilt.
package io.bidmachine.media3.exoplayer;

import android.content.Context;
import android.view.Surface;

public class p_2 {
    public io.bidmachine.media3.common.util.b G;
    public Context f;
    public boolean playWhenReady = true;
    public int playWhenReadyChangeReason;
    public Surface videoSurface;

    public void Z0(int reason, boolean playWhenReady) {
        this.playWhenReadyChangeReason = reason;
        this.playWhenReady = playWhenReady;
    }

    public void W0(Surface surface) {
        videoSurface = surface;
    }
}
