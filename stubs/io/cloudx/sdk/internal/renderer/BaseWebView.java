// Stand-in for the CloudX SDK's web view (case 22); the renderer is not rebuilt.
package io.cloudx.sdk.internal.renderer;

public class BaseWebView {
    public static void a(BaseWebView view) {
    }
}
