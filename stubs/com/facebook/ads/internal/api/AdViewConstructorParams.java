// Stand-in for the Facebook Audience Network's ad view constructor parameters: the context.
package com.facebook.ads.internal.api;

import android.content.Context;

public class AdViewConstructorParams {

    private final Context context;

    public AdViewConstructorParams(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
