// Stand-in for Play Core's HsdpDeepLinkServiceFactory: makes the deep-link service.
package com.google.android.play.core.hsdp.service;

import android.content.Context;

public final class HsdpDeepLinkServiceFactory {

    private HsdpDeepLinkServiceFactory() {
    }

    public static Object _lambda$createInternal$0(Context context, boolean flag) {
        return new HsdpDeepLinkService(context, flag);
    }
}
