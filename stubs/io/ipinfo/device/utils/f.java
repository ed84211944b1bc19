// Stand-in for the ipinfo device SDK's network details without Wi-Fi names (shortened).
package io.ipinfo.device.utils;

import io.ipinfo.device.models.m;

public final class f extends kotlin.jvm.a {

    public final a a;
    public final m b;

    public f(a addresses, m device) {
        this.a = addresses;
        this.b = device;
    }
}
