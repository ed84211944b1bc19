// Stand-in for Play Core's deep-link service: its context and flag.
package com.google.android.play.core.hsdp.service;

import android.content.Context;

public final class HsdpDeepLinkService {

    public final Context context;
    public final boolean flag;

    public HsdpDeepLinkService(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }
}
