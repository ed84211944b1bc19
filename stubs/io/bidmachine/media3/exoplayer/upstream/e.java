// Stand-in for the player engine's bandwidth meter (case 7): its counters, the initial estimate per network type,
// and the samples it reports to its listeners; the estimation itself is not rebuilt.
package io.bidmachine.media3.exoplayer.upstream;

import android.content.Context;
import android.os.SystemClock;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class e {
    public interface Listener {
        void onBandwidthSample(int elapsedMs, long bytes, long bitrate);
    }

    public final Context a_3;
    public final Map<Integer, Long> initialBitrateEstimates;
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    /** The clock: time is read from SystemClock. */
    public final Object d = SystemClock.class;
    public final n f = new n();
    public int n;
    public boolean e;
    public String o_2;
    public long l;
    public int g;
    public long h;
    public long i;
    public long j;
    public long k;

    public e(Context context, Map<Integer, Long> initialBitrateEstimates) {
        this.a_3 = context;
        this.initialBitrateEstimates = initialBitrateEstimates;
    }

    /** The initial estimate for the network type; 0 when there is none. */
    public long a(int networkType) {
        return initialBitrateEstimates.getOrDefault(networkType, 0L);
    }

    public void b(int timeMs, long bytes, long bitrate) {
        for (Listener listener : listeners) {
            listener.onBandwidthSample(timeMs, bytes, bitrate);
        }
    }
}
