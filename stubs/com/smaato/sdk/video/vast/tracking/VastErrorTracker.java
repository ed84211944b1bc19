// Stand-in for the Smaato SDK's VAST error tracker: keeps the errors it tracks.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

import java.util.ArrayList;
import java.util.List;

public class VastErrorTracker {
    public final List<PlayerState> tracked = new ArrayList<>();

    public void track(PlayerState playerState) {
        tracked.add(playerState);
    }
}
