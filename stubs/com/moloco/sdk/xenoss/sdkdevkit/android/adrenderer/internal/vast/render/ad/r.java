// Stand-in for the Moloco ad renderer's button type (shortened): a() says whether it is enabled.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public abstract class r {

    private final boolean e;

    protected r(boolean enabled) {
        e = enabled;
    }

    public boolean a() {
        return e;
    }
}
