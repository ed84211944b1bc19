// Stand-in for the ad SDK's (BidMachine) rendering animation values: alpha and translation.
package io.bidmachine.rendering.internal.animation;

public final class c {

    public final float a;
    public final float b;
    public final float c;

    public c(float alpha, float translationX, float translationY) {
        a = alpha;
        b = translationX;
        c = translationY;
    }
}
