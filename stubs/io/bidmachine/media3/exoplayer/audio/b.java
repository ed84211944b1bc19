// Stand-in for the ad SDK's copy of media3's AudioCapabilities: the channel count of a plugged HDMI sink.
package io.bidmachine.media3.exoplayer.audio;

import android.content.Context;
import android.content.Intent;

public class b {

    public final int maxChannelCount;

    b(int maxChannelCount) {
        this.maxChannelCount = maxChannelCount;
    }

    public static b b(Context context, Intent intent, io.bidmachine.media3.common.c audioAttributes, com.lowlaglabs.nk routedDevice) {
        return new b(com.google.android.exoplayer2.audio.g.b(context, intent).maxChannelCount);
    }
}
