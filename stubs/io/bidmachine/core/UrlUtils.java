// Stand-in for the BidMachine ad SDK's URL utilities.
package io.bidmachine.core;

import java.net.MalformedURLException;
import java.net.URL;

public final class UrlUtils {
    public static boolean isValidUrl(String url) {
        try {
            URL parsed = new URL(url);
            return ("http".equals(parsed.getProtocol()) || "https".equals(parsed.getProtocol())) && !parsed.getHost().isEmpty();
        } catch (MalformedURLException e) {
            return false;
        }
    }
}
