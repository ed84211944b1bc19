// Stand-in for the ipinfo device SDK's address model (shortened): a network's IPv4 and IPv6 addresses.
package io.ipinfo.device.utils;

import java.util.List;

public final class a {

    public final String a;
    public final List<String> b;

    public a(String ipv4, List<String> ipv6) {
        a = ipv4;
        b = ipv6;
    }
}
