// Stand-in for the Moloco ad renderer's state type (shortened).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public abstract class f {
}
