// Stand-in for one of the Moloco ad renderer's button types (shortened).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public final class q extends r {

    public q(boolean enabled) {
        super(enabled);
    }
}
