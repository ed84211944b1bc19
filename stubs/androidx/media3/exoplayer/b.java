// Stand-in for the player engine's broadcast receiver binding (cases 8, 9).
package androidx.media3.exoplayer;

import android.content.BroadcastReceiver;

public abstract class b extends BroadcastReceiver {
    public Object d;
    public Object b;
}
