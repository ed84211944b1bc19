// Stand-in for the Smaato SDK's video player: a prepared video's duration, the ringer mode and the volume.
package com.smaato.sdk.video.vast.vastplayer;

import android.content.Context;
import android.media.AudioManager;

public class VideoPlayer {
    private final Context context;
    private final long durationMillis;
    public float volume;

    public VideoPlayer(Context context, long durationMillis) {
        this.context = context;
        this.durationMillis = durationMillis;
    }

    public long getDuration() {
        return durationMillis;
    }

    public int getRingerMode() {
        return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getRingerMode();
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }
}
