// Stand-in for the Smaato SDK's video view resize manager: the media file's size.
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.video.vast.model.MediaFile;

public class VideoViewResizeManager {
    public final int width;
    public final int height;

    private VideoViewResizeManager(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static VideoViewResizeManager create(MediaFile mediaFile) {
        return new VideoViewResizeManager(mediaFile.width, mediaFile.height);
    }
}
