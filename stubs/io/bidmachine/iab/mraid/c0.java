// Stand-in for the BidMachine SDK's MRAID view (shortened name): a web view that loads the creative.
package io.bidmachine.iab.mraid;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class c0 extends FrameLayout {
    public final a0 a;

    public c0(Context context, a0 params) {
        super(context);
        this.a = params;
    }

    public void p(String creative) {
        WebView webView = new WebView(getContext());
        addView(webView);
        webView.loadDataWithBaseURL(null, creative, "text/html", "UTF-8", null);
    }
}
