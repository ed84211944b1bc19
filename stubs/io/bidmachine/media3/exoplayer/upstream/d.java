// Stand-in for the player engine's bandwidth meter's network type listener (case 7).
package io.bidmachine.media3.exoplayer.upstream;

public class d {
    public final e a;

    public d(e a) {
        this.a = a;
    }
}
