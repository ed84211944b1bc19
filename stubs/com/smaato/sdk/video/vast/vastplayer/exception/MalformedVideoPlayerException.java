// Stand-in for the Smaato SDK's MalformedVideoPlayerException.
package com.smaato.sdk.video.vast.vastplayer.exception;

public class MalformedVideoPlayerException extends Exception {
}
