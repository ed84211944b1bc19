// Stand-in for the measurement SDK's network type tracker: keeps the last type reported to it.
package com.lowlaglabs;

import android.net.NetworkInfo;

public class h {

    public final Config f;
    public final SubtypeMapper a;
    public volatile int networkType;

    public h(Config config, SubtypeMapper mapper) {
        f = config;
        a = mapper;
    }

    public static void b(h tracker, int networkType) {
        tracker.networkType = networkType;
    }

    public interface Config {
        boolean i();

        boolean d();
    }

    public interface SubtypeMapper {
        int a(NetworkInfo info);
    }
}
