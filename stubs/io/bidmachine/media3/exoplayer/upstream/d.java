// Stand-in for the player engine's bandwidth meter holder (case 7).
package io.bidmachine.media3.exoplayer.upstream;

public class d {
    public e a;
}
