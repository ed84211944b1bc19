// Stand-in for the player engine's player (cases 9, 10, 16).
package io.bidmachine.media3.exoplayer;

import android.content.Context;
import android.view.Surface;

public abstract class p_2 {
    public io.bidmachine.media3.common.util.b G;
    public Context f;

    public abstract void Z0(int reason, boolean value);

    public abstract void W0(Surface surface);
}
