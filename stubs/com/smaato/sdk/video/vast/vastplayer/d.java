// Stand-in for the Smaato SDK's VAST player events (shortened name).
package com.smaato.sdk.video.vast.vastplayer;

public enum d {
    CLOSE
}
