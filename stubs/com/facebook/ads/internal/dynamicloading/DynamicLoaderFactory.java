// Stand-in for the Facebook Audience Network's dynamic loader: creates a media view api that shows the media
// in a child view.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.view.View;

import com.facebook.ads.internal.api.MediaViewApi;

public final class DynamicLoaderFactory {

    /** Creates the SDK's apis. */
    public interface DynamicLoader {
        MediaViewApi createMediaViewApi();
    }

    private DynamicLoaderFactory() {
    }

    public static DynamicLoader makeLoader(Context context) {
        return () -> (params, mediaView) -> mediaView.addView(new View(params.getContext()));
    }
}
