// Stand-in for the player engine's analytics collector (case 12).
package io.bidmachine.media3.exoplayer.analytics;

public abstract class d {
    public io.bidmachine.media3.common.util.t f;

    public abstract Object u();

    public abstract void z(Object eventTime, int eventType, c event);
}
