// Stand-in for the CloudX SDK's MRAID bridge (case 23); the renderer is not rebuilt.
package io.cloudx.sdk.internal.renderer.mraid;

public class MraidBridge {
    public static void b(MraidBridge bridge) {
    }
}
