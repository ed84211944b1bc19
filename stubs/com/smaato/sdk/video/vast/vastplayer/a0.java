// Stand-in for the Smaato SDK's prepared VAST video player (shortened name).
package com.smaato.sdk.video.vast.vastplayer;

public class a0 {
    public final VideoPlayer player;
    public final VideoViewResizeManager resizeManager;
    public final SkipButtonVisibilityManager skipButtonManager;
    public final Object viewFactory;
    public final VideoSettings settings;

    public a0(VideoPlayer player, VideoViewResizeManager resizeManager, SkipButtonVisibilityManager skipButtonManager, Object viewFactory, VideoSettings settings) {
        this.player = player;
        this.resizeManager = resizeManager;
        this.skipButtonManager = skipButtonManager;
        this.viewFactory = viewFactory;
        this.settings = settings;
    }
}
