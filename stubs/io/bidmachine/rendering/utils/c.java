// Stand-in for the ad SDK's rendering utils: hands a flag to its listener.
package io.bidmachine.rendering.utils;

import io.bidmachine.util.f;

public final class c {

    private c() {
    }

    public static void c(boolean value, f listener) {
        listener.a(value);
    }
}
