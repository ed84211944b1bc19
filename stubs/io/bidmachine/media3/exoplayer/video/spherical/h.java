// Stand-in for the player engine's spherical surface (case 16).
package io.bidmachine.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class h {
    public final CopyOnWriteArrayList<io.bidmachine.media3.exoplayer.m> a = new CopyOnWriteArrayList<>();
    public SurfaceTexture g;
    public Surface h;
}
