// Stand-in for the Smaato SDK's VAST media file scenario.
package com.smaato.sdk.video.vast.model;

public class VastMediaFileScenario {
    public final MediaFile mediaFile;

    public VastMediaFileScenario(MediaFile mediaFile) {
        this.mediaFile = mediaFile;
    }
}
