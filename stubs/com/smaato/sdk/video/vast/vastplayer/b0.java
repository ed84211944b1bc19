// Stand-in for the Smaato SDK's VAST video player preparer (shortened name).
package com.smaato.sdk.video.vast.vastplayer;

public class b0 {
    public final Object b;

    public b0(Object viewFactory) {
        this.b = viewFactory;
    }
}
