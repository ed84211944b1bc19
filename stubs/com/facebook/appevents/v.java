// Stand-in for a shrinker-merged lambda class under a Facebook SDK name; type 14 is billing's schedule callback.
package com.facebook.appevents;

public final class v {

    public final int a;

    public v(int type) {
        a = type;
    }
}
