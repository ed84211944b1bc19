// Stand-in for the Tappx ad SDK's visibility tracker: whether the ad view counts as visible.
package com.tappx.a;

public class x1 {

    public volatile boolean visible;

    public static void a(x1 tracker, boolean visible) {
        tracker.visible = visible;
    }
}
