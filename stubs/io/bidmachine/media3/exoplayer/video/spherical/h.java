// Stand-in for the player engine's spherical surface (case 16).
package io.bidmachine.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class h {
    public Object a;
    public SurfaceTexture g;
    public Surface h;
}
