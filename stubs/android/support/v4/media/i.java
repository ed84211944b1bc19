// Stand-in for the support library's MediaControllerCompat: the playback state it last received.
package android.support.v4.media;

import android.support.v4.media.session.PlaybackStateCompat;

public class i {

    public volatile PlaybackStateCompat playbackState;

    public PlaybackStateCompat o() {
        return playbackState;
    }
}
