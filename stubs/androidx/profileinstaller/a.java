// Stand-in for ExoPlayer 2's audio capabilities receiver (a shortened name under androidx.profileinstaller).
package androidx.profileinstaller;

import com.google.android.exoplayer2.audio.g;

public class a {

    public g capabilities;

    public static void a(a receiver, g newCapabilities) {
        receiver.capabilities = newCapabilities;
    }
}
