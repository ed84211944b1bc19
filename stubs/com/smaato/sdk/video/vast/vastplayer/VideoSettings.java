// Stand-in for the Smaato SDK's video settings.
package com.smaato.sdk.video.vast.vastplayer;

public class VideoSettings {
    public final boolean isVideoSoundOn;
    public long videoDurationMillis;

    public VideoSettings(boolean isVideoSoundOn) {
        this.isVideoSoundOn = isVideoSoundOn;
    }

    public void updateVideoDurationMillis(long durationMillis) {
        this.videoDurationMillis = durationMillis;
    }
}
