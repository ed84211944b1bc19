// Stand-in for the media-compat library's MediaControllerCompat, over the platform's MediaController.
package android.support.v4.media;

import android.media.MediaMetadata;
import android.media.session.MediaController;

public class i {

    private final MediaController controller;

    public i(MediaController controller) {
        this.controller = controller;
    }

    public MediaMetadata n() {
        return controller.getMetadata();
    }
}
