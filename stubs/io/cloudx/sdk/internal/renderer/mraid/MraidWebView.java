// Stand-in for the CloudX SDK's MRAID web view: the renderer's view of an ad's markup.
package io.cloudx.sdk.internal.renderer.mraid;

public class MraidWebView {
}
