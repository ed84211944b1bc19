// Stand-in for ExoPlayer 2's AudioCapabilities: the encodings and channel count of a plugged HDMI sink.
package com.google.android.exoplayer2.audio;

import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;

public class g {

    public final int[] encodings;
    public final int maxChannelCount;

    g(int[] encodings, int maxChannelCount) {
        this.encodings = encodings;
        this.maxChannelCount = maxChannelCount;
    }

    public static g b(Context context, Intent intent) {
        if (intent == null || intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 0) {
            return new g(new int[] {AudioFormat.ENCODING_PCM_16BIT}, 2);
        }
        return new g(intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS), intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 2));
    }
}
