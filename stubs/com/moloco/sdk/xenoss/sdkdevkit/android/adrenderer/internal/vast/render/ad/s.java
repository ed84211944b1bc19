// Stand-in for the Moloco ad renderer's ad state (shortened), handed through to the button content.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public final class s {
}
