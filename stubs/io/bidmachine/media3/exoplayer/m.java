// Stand-in for the player engine's listener holding its player (cases 9, 16).
package io.bidmachine.media3.exoplayer;

public class m {
    public p_2 a;
}
