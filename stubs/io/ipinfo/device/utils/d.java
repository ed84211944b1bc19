// Stand-in for the ipinfo device SDK's Wi-Fi network details (shortened).
package io.ipinfo.device.utils;

import io.ipinfo.device.models.m;

public final class d extends kotlin.jvm.a {

    public final String a;
    public final String b;
    public final a c;
    public final m d;

    public d(String ssid, String bssid, a addresses, m device) {
        this.a = ssid;
        this.b = bssid;
        this.c = addresses;
        this.d = device;
    }
}
