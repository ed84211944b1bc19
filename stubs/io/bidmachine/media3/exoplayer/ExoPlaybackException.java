// Stand-in for the player engine's playback error (case 11).
package io.bidmachine.media3.exoplayer;

public class ExoPlaybackException extends Exception {
}
