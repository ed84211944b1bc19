// Stand-in for the HyBid SDK's MRAID view: a web view that runs the MRAID calls it is given.
package net.pubnative.lite.sdk.mraid;

import android.content.Context;
import android.webkit.WebView;

public class MRAIDView extends WebView {

    public MRAIDView(Context context) {
        super(context);
    }

    public static void m(MRAIDView view, boolean visible, String state) {
        view.evaluateJavascript("mraid.fireStateChangeEvent('" + state + "');mraid.setIsViewable(" + visible + ");", null);
    }
}
