// Stand-in for the ad SDK's (BidMachine) rendering model: the side an element slides from.
package io.bidmachine.rendering.model;

public enum g {
    Left, Right, Top, Bottom;

    /** The opposite side. */
    public g d() {
        switch (this) {
            case Left:
                return Right;
            case Right:
                return Left;
            case Top:
                return Bottom;
            default:
                return Top;
        }
    }
}
