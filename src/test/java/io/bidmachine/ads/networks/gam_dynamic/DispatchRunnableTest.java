package io.bidmachine.ads.networks.gam_dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import io.bidmachine.ads.networks.gam.GamAdLoader;
import io.bidmachine.ads.networks.mraid.MraidFullscreenHolder;
import io.bidmachine.ads.networks.vast.VastFullscreenHolder;
import io.bidmachine.iab.mraid.MraidView;
import io.bidmachine.iab.mraid.MraidViewBuilder;
import io.bidmachine.iab.vast.activity.VastAd;
import io.bidmachine.media3.common.util.n;
import io.bidmachine.media3.exoplayer.upstream.d;
import io.bidmachine.media3.exoplayer.upstream.e;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {

    private static void runTwice(Object payload, int taskType) {
        new DispatchRunnable(payload, taskType).run();
        new DispatchRunnable(payload, taskType).run();
    }

    @Test
    public void releasesDestroyTheirViewOnceAndLogAThrow() {
        MraidFullscreenHolder mraidHolder = new MraidFullscreenHolder();
        MraidView mraidView = mraidHolder.mraidView = new MraidView();
        runTwice(mraidHolder, 4);
        GamAdLoader loader = new GamAdLoader();
        MraidView builtView = new MraidView();
        loader.adObject = new MraidViewBuilder(builtView);
        runTwice(loader, 5);
        VastFullscreenHolder vastHolder = new VastFullscreenHolder();
        VastAd vastAd = vastHolder.vastAd = new VastAd();
        runTwice(vastHolder, 6);
        assertEquals(1, mraidView.destroyCount);
        assertEquals(1, builtView.destroyCount);
        assertEquals(1, vastAd.destroyCount);
        assertNull(mraidHolder.mraidView);
        assertNull(loader.adObject);
        assertNull(vastHolder.vastAd);

        IllegalStateException failure = new IllegalStateException("view gone");
        mraidHolder.mraidView = new MraidView() {
            @Override
            public void destroy() {
                throw failure;
            }
        };
        new DispatchRunnable(mraidHolder, 4).run();
        assertNull(mraidHolder.mraidView);
        assertTrue(ShadowLog.getLogsForTag("BidMachine").stream().anyMatch(log -> log.throwable == failure));
    }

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
