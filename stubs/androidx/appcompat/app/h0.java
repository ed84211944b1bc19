// Stand-in for media3's routed audio device holder (a shortened name under androidx.appcompat.app).
package androidx.appcompat.app;

import android.media.AudioDeviceInfo;

public class h0 {

    public final AudioDeviceInfo a;

    public h0(AudioDeviceInfo device) {
        a = device;
    }
}
