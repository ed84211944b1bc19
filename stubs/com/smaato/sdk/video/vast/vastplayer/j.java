// Stand-in for the Smaato SDK's VAST player view component (shortened name).
package com.smaato.sdk.video.vast.vastplayer;

public class j {
}
