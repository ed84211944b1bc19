// Stand-in for one of the Moloco ad renderer's button types (shortened).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public final class p_2 extends r {

    public p_2(boolean enabled) {
        super(enabled);
    }
}
