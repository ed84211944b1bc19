package io.bidmachine.ads.networks.gam_dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import io.bidmachine.media3.common.util.n;
import io.bidmachine.media3.exoplayer.upstream.d;
import io.bidmachine.media3.exoplayer.upstream.e;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {

    @Test
    public void networkTypeChangeResetsTheBandwidthEstimate() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getSystemService(TelephonyManager.class)).setNetworkCountryIso("de");
        e meter = new e(context, Map.of(4, 700_000L));
        List<long[]> samples = new ArrayList<>();
        meter.listeners.add((elapsedMs, bytes, bitrate) -> samples.add(new long[]{elapsedMs, bytes, bitrate}));
        meter.e = true;
        meter.g = 1;
        meter.h = SystemClock.elapsedRealtime();
        meter.i = 2048;
        meter.f.a.add(1);
        ShadowSystemClock.advanceBy(Duration.ofMillis(250));
        d listener = new d(meter);
        n.Observer observer = new n.Observer();
        n entry = new n(listener, observer);

        observer.networkType = 4;
        new DispatchRunnable(entry, 7).run();
        assertEquals("DE", meter.o_2);
        assertEquals(700_000L, meter.l);
        assertEquals(1, samples.size());
        assertEquals("[250, 2048, 700000]", java.util.Arrays.toString(samples.get(0)));
        assertEquals(0, meter.i);
        assertEquals(SystemClock.elapsedRealtime(), meter.h);
        assertTrue(meter.f.a.isEmpty());
        assertEquals(-1, meter.f.c);

        // The same type again changes nothing; type 1 is only stored.
        meter.i = 5;
        new DispatchRunnable(entry, 7).run();
        observer.networkType = 1;
        new DispatchRunnable(entry, 7).run();
        assertEquals(1, meter.n);
        assertEquals(5, meter.i);
        assertEquals(1, samples.size());
    }
}
