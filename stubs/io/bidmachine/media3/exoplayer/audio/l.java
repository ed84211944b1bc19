// Stand-in for the player engine's audio sink (case 13).
package io.bidmachine.media3.exoplayer.audio;

public class l {
    public static class Sink {
        public Object b;
    }

    public long h0;
    public Sink r;
}
