// Stand-in for the Moloco ad renderer's state with progress (shortened).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public final class d extends f {

    public final int a;

    public d(int progress) {
        a = progress;
    }
}
