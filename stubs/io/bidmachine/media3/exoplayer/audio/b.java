// Stand-in for the ad SDK's copy of media3's AudioCapabilities: the encodings and channels of a plugged HDMI sink.
package io.bidmachine.media3.exoplayer.audio;

import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;

public class b {

    public final int[] encodings;
    public final int maxChannelCount;

    b(int[] encodings, int maxChannelCount) {
        this.encodings = encodings;
        this.maxChannelCount = maxChannelCount;
    }

    public static b b(Context context, Intent intent, io.bidmachine.media3.common.c audioAttributes, com.lowlaglabs.nk routedDevice) {
        if (intent == null || intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 0) {
            return new b(new int[] {AudioFormat.ENCODING_PCM_16BIT}, 2);
        }
        return new b(intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS), intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 2));
    }
}
