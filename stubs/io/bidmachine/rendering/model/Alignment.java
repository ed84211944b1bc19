// Stand-in for the ad SDK's (BidMachine) rendering model: an alignment value.
package io.bidmachine.rendering.model;

public final class Alignment {

    /** Alignment, ordinal + 1 (see the animation switch map). */
    public final int a;

    public Alignment(int alignment) {
        a = alignment;
    }
}
