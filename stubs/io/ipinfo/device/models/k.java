// Stand-in for the ipinfo device SDK's Wi-Fi device reader (shortened), API 31 and above.
package io.ipinfo.device.models;

import android.net.wifi.WifiInfo;

public final class k {

    private k() {
    }

    public static m a(WifiInfo info) {
        return new m(info.getFrequency(), info.getLinkSpeed(), info.getWifiStandard());
    }
}
