// Stand-in for the CloudX SDK's MRAID bridge (case 23): b marks the bridge ready; the renderer is not rebuilt.
package io.cloudx.sdk.internal.renderer.mraid;

public class MraidBridge {
    public volatile boolean ready;

    public static void b(MraidBridge bridge) {
        bridge.ready = true;
    }
}
