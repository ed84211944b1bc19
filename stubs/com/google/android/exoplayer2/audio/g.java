// Stand-in for ExoPlayer 2's AudioCapabilities: the channel count of a plugged HDMI sink.
package com.google.android.exoplayer2.audio;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

public class g {

    public final int maxChannelCount;

    g(int maxChannelCount) {
        this.maxChannelCount = maxChannelCount;
    }

    public static g b(Context context, Intent intent) {
        if (intent == null || intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 0) {
            return new g(2);
        }
        return new g(intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 2));
    }
}
