// Stand-in for the Facebook Audience Network's media view api.
package com.facebook.ads.internal.api;

import com.facebook.ads.MediaView;

public interface MediaViewApi extends AdComponentViewApi {

    void initialize(AdViewConstructorParams params, MediaView mediaView);
}
