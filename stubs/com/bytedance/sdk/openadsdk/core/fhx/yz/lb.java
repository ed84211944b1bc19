// Stand-in for the Pangle SDK's video player: its engine, position, duration and state, the stall bookkeeping of
// its position loop, and the listeners that loop reports to.
package com.bytedance.sdk.openadsdk.core.fhx.yz;

import android.os.Handler;

public class lb {

    /** Receives info events: what, extra. */
    public interface InfoListener {
        void onInfo(int what, int extra);
    }

    /** Receives progress: position, duration. */
    public interface ProgressListener {
        void onProgress(long position, long duration);
    }

    public Object engine;

    public Handler handler;

    public long position;

    public long duration;

    public boolean playing;

    public boolean completed;

    public long interval = 200L;

    public long lastPosition = Long.MIN_VALUE;

    public boolean buffering;

    public long stalledFor;

    public long bufferingTotal;

    public int bufferingCount;

    public InfoListener infoListener;

    public ProgressListener progressListener;

    public long gof() {
        return position;
    }

    public boolean ajl() {
        return playing;
    }

    public long qhl() {
        return duration;
    }

    public boolean ro() {
        return completed;
    }
}
