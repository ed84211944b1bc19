// Stand-in for the media-compat library's MediaControllerCompat: the platform controller's metadata, and the
// playback state it last received.
package android.support.v4.media;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.support.v4.media.session.PlaybackStateCompat;

public class i {

    private final MediaController controller;
    public volatile PlaybackStateCompat playbackState;

    public i() {
        this(null);
    }

    public i(MediaController controller) {
        this.controller = controller;
    }

    public MediaMetadata n() {
        return controller.getMetadata();
    }

    public PlaybackStateCompat o() {
        return playbackState;
    }
}
