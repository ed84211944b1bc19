// Stand-in for the player engine's analytics event (case 12).
package io.bidmachine.media3.exoplayer.analytics;

public class c {
    public final int a;

    public c(int a) {
        this.a = a;
    }
}
