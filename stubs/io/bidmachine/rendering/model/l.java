// Stand-in for the ad SDK's (BidMachine) rendering model: one event's animation mode and side.
package io.bidmachine.rendering.model;

public final class l {

    /** Mode, ordinal + 1 (1 fade, 2 slide); 0 for none. */
    public final int a;
    public final g d;

    public l(int mode, g side) {
        a = mode;
        d = side;
    }
}
