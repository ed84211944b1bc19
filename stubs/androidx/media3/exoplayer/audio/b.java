// Stand-in for media3's AudioCapabilities: the channel count of a plugged HDMI sink.
package androidx.media3.exoplayer.audio;

import android.content.Context;
import android.content.Intent;

public class b {

    public final int maxChannelCount;

    b(int maxChannelCount) {
        this.maxChannelCount = maxChannelCount;
    }

    public static b b(Context context, Intent intent, androidx.media3.common.e audioAttributes, androidx.appcompat.app.h0 routedDevice) {
        return new b(com.google.android.exoplayer2.audio.g.b(context, intent).maxChannelCount);
    }
}
