// Stand-in for the Smaato SDK's VAST player states (shortened name).
package com.smaato.sdk.video.vast.vastplayer;

public enum e {
    SHOW_VIDEO
}
