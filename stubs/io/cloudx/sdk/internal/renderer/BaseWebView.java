// Stand-in for the CloudX SDK's web view (case 22): a is its release, which destroys the web view.
package io.cloudx.sdk.internal.renderer;

import android.content.Context;
import android.webkit.WebView;

public class BaseWebView extends WebView {
    public BaseWebView(Context context) {
        super(context);
    }

    public static void a(BaseWebView view) {
        view.destroy();
    }
}
