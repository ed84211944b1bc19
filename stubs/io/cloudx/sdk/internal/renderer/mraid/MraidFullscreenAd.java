// Stand-in for the CloudX SDK's MRAID full-screen ad: made from its web view, telemetry and listener.
package io.cloudx.sdk.internal.renderer.mraid;

import android.content.Context;

import io.cloudx.sdk.internal.renderer.RendererTelemetry;

/**
 * Only stores its four constructor arguments; the static a builds one the same way.
 */
public class MraidFullscreenAd {

    public final Context context;
    public final MraidWebView webView;
    public final RendererTelemetry telemetry;
    public final MraidManagerListener listener;

    public MraidFullscreenAd(Context context, MraidWebView webView, RendererTelemetry telemetry,
            MraidManagerListener listener) {
        this.context = context;
        this.webView = webView;
        this.telemetry = telemetry;
        this.listener = listener;
    }

    public static MraidFullscreenAd a(Context context, MraidWebView webView, RendererTelemetry telemetry,
            MraidManagerListener listener) {
        return new MraidFullscreenAd(context, webView, telemetry, listener);
    }
}
