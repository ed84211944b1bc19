// Stand-in for the ad SDK's copy of media3's AudioAttributes: the usage the player plays with.
package io.bidmachine.media3.common;

public class c {

    public final int usage;

    public c(int usage) {
        this.usage = usage;
    }
}
