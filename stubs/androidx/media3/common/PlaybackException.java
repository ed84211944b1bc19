// Stand-in for the media3 player library's PlaybackException: a player failure with its error code.
package androidx.media3.common;

public class PlaybackException extends Exception {

    /** The error code. */
    public final int a;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.a = errorCode;
    }
}
