// Stand-in for the player engine's analytics collector (case 12): events go to its listener set.
package io.bidmachine.media3.exoplayer.analytics;

import android.os.SystemClock;

public class d {
    public final io.bidmachine.media3.common.util.t f;

    public d(io.bidmachine.media3.common.util.t f) {
        this.f = f;
    }

    /** The event time: the realtime now. */
    public Object u() {
        return SystemClock.elapsedRealtime();
    }

    public void z(Object eventTime, int eventType, c event) {
        f.queueEvent(eventType, event);
    }
}
