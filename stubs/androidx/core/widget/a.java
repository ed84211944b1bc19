// Stand-in for androidx.core's auto-scroll ramp: a value that ramps up from the start time and down after the stop.
package androidx.core.widget;

public class a {

    /** Target velocity, pixels per millisecond. */
    public float d;

    public long e_3;

    public long f;

    public long g = -1L;

    public float h;

    /** Ramp-down milliseconds. */
    public int i = 500;

    /** Ramp-up milliseconds. */
    public int j = 500;

    public float a(long now) {
        if (now < e_3) {
            return 0f;
        }
        if (g < 0 || now < g) {
            return Math.min(1f, (now - e_3) / (float) j);
        }
        return h * Math.max(0f, 1f - (now - g) / (float) i);
    }
}
