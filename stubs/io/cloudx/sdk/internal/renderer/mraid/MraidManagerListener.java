// Stand-in for the CloudX SDK's MRAID manager listener.
package io.cloudx.sdk.internal.renderer.mraid;

public interface MraidManagerListener {
}
