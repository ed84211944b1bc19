// Stand-in for one of the Moloco ad renderer's button types (shortened).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public final class o extends r {

    public o(boolean enabled) {
        super(enabled);
    }
}
