// Stand-in for the measurement SDK's (CellRebel) URL provider: the sign-in URL on the given server.
package com.cellrebel.sdk.networking;

public final class UrlProvider {

    private UrlProvider() {
    }

    public static String b(String server) {
        return server + "auth";
    }
}
