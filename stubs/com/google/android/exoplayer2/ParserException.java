// Stand-in for ExoPlayer's ParserException: malformed media data.
package com.google.android.exoplayer2;

import java.io.IOException;

/**
 * Keeps no malformed-content flag or data type, unlike ExoPlayer's.
 */
public class ParserException extends IOException {

    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParserException a(String message, Throwable cause) {
        return new ParserException(message, cause);
    }
}
