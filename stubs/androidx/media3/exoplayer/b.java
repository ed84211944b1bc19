// Stand-in for the player engine's audio-becoming-noisy receiver (cases 8, 9): its registration (d) and the player
// listener it tells (b); the engine's handling of the broadcast is not rebuilt.
package androidx.media3.exoplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class b extends BroadcastReceiver {
    public Object d;
    public Object b;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
