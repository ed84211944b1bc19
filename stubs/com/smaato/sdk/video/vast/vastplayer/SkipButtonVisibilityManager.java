// Stand-in for the Smaato SDK's skip-button visibility manager: built from the video settings.
package com.smaato.sdk.video.vast.vastplayer;

public class SkipButtonVisibilityManager {
    public final VideoSettings settings;

    private SkipButtonVisibilityManager(VideoSettings settings) {
        this.settings = settings;
    }

    public static SkipButtonVisibilityManager create(VideoSettings settings) {
        return new SkipButtonVisibilityManager(settings);
    }
}
