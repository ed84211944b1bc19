// Stand-in for a Vungle SDK MRAID bridge (shortened name): sends a command's arguments to the web view.
package com.vungle.ads.internal.ui;

import android.webkit.WebView;

import com.vungle.ads.internal.ui.view.o;

import kotlinx.serialization.json.JsonObject;

public class z {

    public static void a(o client, String command, JsonObject arguments, z bridge, WebView webView) {
        webView.evaluateJavascript("window.vungle.mraidBridge." + command + "(" + arguments + ")", null);
    }
}
