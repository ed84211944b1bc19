// Stand-in for the ad SDK's media helper: the media item described by a player's metadata.
package io.bidmachine;

import android.media.MediaDescription;
import android.media.MediaMetadata;

public final class a1 {

    private a1() {
    }

    public static MediaDescription h(MediaMetadata metadata) {
        return metadata == null ? null : metadata.getDescription();
    }
}
