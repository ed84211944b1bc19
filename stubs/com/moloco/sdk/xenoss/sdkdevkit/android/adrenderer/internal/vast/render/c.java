// Stand-in for one of the Moloco ad renderer's states (shortened).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public final class c extends f {
}
