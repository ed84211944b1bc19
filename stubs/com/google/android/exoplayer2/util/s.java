// Stand-in for ExoPlayer 2's NetworkTypeObserver: keeps the last network type reported to it.
package com.google.android.exoplayer2.util;

public class s {

    public volatile int networkType;

    public static void a(s observer, int networkType) {
        observer.networkType = networkType;
    }
}
