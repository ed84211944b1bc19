// Stand-in for the player engine's audio renderer (case 13).
package io.bidmachine.media3.exoplayer.audio;

public class o {
    public boolean O0;
}
