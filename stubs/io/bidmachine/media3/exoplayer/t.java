// Stand-in for the player engine's message sender (case 11).
package io.bidmachine.media3.exoplayer;

public class t {
}
