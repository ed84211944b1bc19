/*
 * Drives DispatchRunnable directly on the test thread: each call builds a runnable from a payload
 * and an integer task type, or from a null payload and a message object, runs it once, and checks
 * the effect on the payload's fields, on shadowed Android services, on the main looper or in the
 * log. Robolectric supplies the application, clock, looper and log shadows, so system state can be
 * set and read back without a device. Release paths are run twice to show that a second pass finds
 * the reference already cleared and does nothing more.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.Surface;
import android.view.View;

import io.bidmachine.iab.mraid.MraidView;
import io.bidmachine.media3.common.util.n;
import io.bidmachine.media3.common.util.t;
import io.bidmachine.media3.exoplayer.*;
import io.bidmachine.media3.exoplayer.audio.*;
import io.bidmachine.media3.exoplayer.upstream.e;
import io.grpc.internal.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.*;
import java.util.concurrent.TimeoutException;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    /**
     * Robolectric's application, used to reach shadowed system services, register receivers and
     * build views.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Builds a fresh DispatchRunnable on every call, so nothing carries between runs except what
     * the payload itself holds.
     */
    private static void run(Object payload, int taskType) {
        new DispatchRunnable(payload, taskType).run();
    }

    /**
     * Runs the same payload twice; the destroy counts of 1 asserted later hold only if the second
     * run skips the reference the first run cleared.
     */
    private static void runTwice(Object payload, int taskType) {
        run(payload, taskType);
        run(payload, taskType);
    }

    @Test
    public void releasesDestroyTheirViewOnceAndLogAThrow() {
        var mraid = new io.bidmachine.ads.networks.mraid.MraidFullscreenHolder();
        // The chained assignment keeps a local handle on the view, because the holder's field is
        // expected to be null after the run.
        MraidView view = mraid.mraidView = new MraidView();
        runTwice(mraid, 4);
        var loader = new io.bidmachine.ads.networks.gam.GamAdLoader();
        var built = new MraidView();
        loader.adObject = new io.bidmachine.iab.mraid.MraidViewBuilder(built);
        runTwice(loader, 5);
        var vast = new io.bidmachine.ads.networks.vast.VastFullscreenHolder();
        io.bidmachine.iab.vast.activity.VastAd vastAd = vast.vastAd = new io.bidmachine.iab.vast.activity.VastAd();
        runTwice(vast, 6);
        // The three counts are joined into one string so that a failure shows all of them at once,
        // for example "1 2 1" if the builder's view were destroyed twice.
        assertEquals("1 1 1", view.destroyCount + " " + built.destroyCount + " " + vastAd.destroyCount);
        assertTrue(mraid.mraidView == null && loader.adObject == null && vast.vastAd == null);

        var failure = new IllegalStateException();
        // A destroy that throws checks two things: the holder's reference is still cleared, and
        // the very same exception object is logged under the BidMachine tag instead of escaping
        // run.
        mraid.mraidView = new MraidView() {
            @Override
            public void destroy() {
                throw failure;
            }
        };
        run(mraid, 4);
        assertNull(mraid.mraidView);
        assertTrue(ShadowLog.getLogsForTag("BidMachine").stream().anyMatch(log -> log.throwable == failure));
    }

    @Test
    public void networkTypeChangeResetsTheBandwidthEstimate() {
        // Sets a lower-case country code on the shadowed TelephonyManager; the expected string
        // below begins with it upper-cased.
        shadowOf(context.getSystemService(TelephonyManager.class)).setNetworkCountryIso("de");
        var meter = new e(context, Map.of(4, 700_000L));
        List<String> samples = new ArrayList<>();
        // Each sample is recorded as elapsed, bytes and bitrate, in the order the listener's
        // parameters name them.
        meter.listeners.add((elapsedMs, bytes, bitrate) -> samples.add(elapsedMs + " " + bytes + " " + bitrate));
        meter.e = true;
        meter.g = 1;
        meter.h = SystemClock.elapsedRealtime();
        meter.i = 2048;
        // The shadow clock moves 250 ms past the value stored in h, which gives the 250 in the
        // expected sample; the 2048 comes from i and the 700000 from the map entry for type 4.
        ShadowSystemClock.advanceBy(Duration.ofMillis(250));
        var listener = new io.bidmachine.media3.exoplayer.upstream.d(meter);
        var observer = new n.Observer();
        var entry = new n(listener, observer);

        observer.networkType = 4;
        run(entry, 7);
        // One run with type 4 must produce exactly one sample and leave i at 0.
        assertEquals("DE 700000 0 -1 [250 2048 700000]", meter.o_2 + " " + meter.l + " " + meter.i + " " + meter.f.c + " " + samples);

        // The same type again changes nothing; type 1 is only stored.
        meter.i = 5;
        // i is set to 5 first so that any reset by these two runs would show; the check below
        // expects it unchanged, n holding 1, and still only one sample.
        run(entry, 7);
        observer.networkType = 1;
        run(entry, 7);
        assertEquals("1 5 1", meter.n + " " + meter.i + " " + samples.size());
    }

    @Test
    public void mediaEngineCallbacksReachTheirPlayerParts() throws Exception {
        var noisy = new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        var receiver = new androidx.media3.exoplayer.b();
        // Registers the receiver for the noisy-audio action so that its removal can be seen in the
        // shadow's receiver list.
        context.registerReceiver(receiver, new IntentFilter(noisy.getAction()));
        var registration = new androidx.compose.runtime.e1();
        registration.c = context;
        registration.d_3 = receiver;
        run(registration, 8);
        // An empty list means the run with the registration payload unregistered the receiver from
        // the stored context.
        assertTrue(shadowOf(context).getReceiversForIntent(noisy).isEmpty());

        var player = new p_2();
        var listener = new m();
        listener.a = player;
        receiver.d = registration;
        receiver.b = listener;
        // With the flag set on the registration and the listener wired to the player, running the
        // receiver must reach the player, which the assertion sees as reason 3 and playWhenReady
        // false.
        registration.b_3 = true;
        run(receiver, 9);
        assertEquals("3 false", player.playWhenReadyChangeReason + " " + player.playWhenReady);

        player.f = context;
        player.G = new io.bidmachine.media3.common.util.b();
        // Robolectric's main looper does not run posted work until it is idled, so the isIdle
        // check below only passes if the run posted something to it.
        player.G.b = new t(Looper.getMainLooper());
        run(player, 10);
        assertTrue(player.G.e instanceof Integer);
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());

        List<Object> seen = new ArrayList<>();
        var message = new i0();
        message.a_3 = (type, payload) -> seen.add(type + " " + payload);
        message.c = 7;
        // The two-argument form takes a message in place of a payload; its handler records type 7
        // with a null payload, the first entry of the list checked further down.
        new DispatchRunnable(null, message).run();
        var error = new ExoPlaybackException();
        var failing = new i0();
        failing.a_3 = (type, payload) -> {
            throw error;
        };
        // An ExoPlaybackException thrown by the handler surfaces wrapped in a RuntimeException
        // with the original as its cause, and processed is still set on both messages.
        assertSame(error, assertThrows(RuntimeException.class, () -> new DispatchRunnable(null, failing).run()).getCause());
        assertTrue(message.processed && failing.processed);

        var events = new t(Looper.getMainLooper());
        events.listeners.add((type, event) -> seen.add(type + "/" + ((io.bidmachine.media3.exoplayer.analytics.c) event).a));
        run(new io.bidmachine.media3.exoplayer.analytics.d(events), 12);
        // Both sources write into seen, so the message's entry comes first and then the listener's
        // type with the event's a field.
        assertEquals("[7 null, 1028/22]", seen.toString());

        var sink = new l();
        sink.r = new l.Sink();
        var writer = new o();
        sink.r.b = writer;
        // The two values straddle a boundary: 299,999 must leave O0 false, while 300,000 must set
        // it and bring h0 back to 0.
        sink.h0 = 299_999L;
        run(sink, 13);
        assertFalse(writer.O0);
        sink.h0 = 300_000L;
        run(sink, 13);
        assertTrue(writer.O0 && sink.h0 == 0);

        var codec = new io.bidmachine.media3.exoplayer.mediacodec.f();
        // With one buffer available, the first run is expected to take it and leave o null; the
        // second run, finding none, must set o.
        codec.availableInputBuffers.add(1);
        codec.m = 1;
        run(codec, 15);
        assertTrue(codec.availableInputBuffers.isEmpty() && codec.o == null);
        run(codec, 15);
        assertNotNull(codec.o);

        var spherical = new io.bidmachine.media3.exoplayer.video.spherical.h();
        spherical.g = new SurfaceTexture(0);
        // One Surface is shared by the player and the spherical holder, so its release and both
        // cleared references can be checked together.
        Surface surface = player.videoSurface = spherical.h = new Surface(spherical.g);
        spherical.a.add(listener);
        // The second run must not fail on the references the first run cleared.
        runTwice(spherical, 16);
        assertFalse(surface.isValid());
        assertTrue(player.videoSurface == null && spherical.h == null && spherical.g == null);

        var controls = new io.bidmachine.media3.ui.d(context);
        // Each UI payload is checked by one visible effect: hidden controls, a single update and
        // an invalidated time bar.
        run(controls, 17);
        assertEquals(View.GONE, controls.getVisibility());
        var playerView = new io.bidmachine.media3.ui.m();
        run(playerView, 18);
        assertEquals(1, playerView.updates);
        var timeBar = new io.bidmachine.media3.ui.v(context);
        run(timeBar, 19);
        assertTrue(shadowOf(timeBar).wasInvalidated());
    }

    @Test
    public void requestTimeoutCancelsTheRequest() {
        var request = new io.bidmachine.util.network.NetworkRequest();
        // After one run the request must be cancelled and its error must carry a TimeoutException
        // as the cause.
        run(request, 20);
        assertTrue(request.cancelled);
        assertTrue(request.error.cause instanceof TimeoutException);
    }

    @Test
    public void sdkHooksHandOnTheirPayload() {
        // runs is shared by the three runnables given to payloads in this test, and the final
        // check expects 3 in total.
        int[] runs = {0};
        run(new com.tappx.a.e5(() -> runs[0]++), 14);
        var logger = new io.cloudx.sdk.CloudXLogger();
        run(logger, 21);
        assertSame(logger, io.cloudx.adapter.magnite.Initializer.logger);
        var webView = new io.cloudx.sdk.internal.renderer.BaseWebView(context);
        run(webView, 22);
        assertTrue(shadowOf(webView).wasDestroyCalled());
        var bridge = new io.cloudx.sdk.internal.renderer.mraid.MraidBridge();
        run(bridge, 23);
        assertTrue(bridge.ready);

        var holder = new i();
        holder.d = new io.bidmachine.rendering.internal.meanbackground.ScheduledTask(() -> runs[0]++);
        var handle = new io.grpc.l1();
        holder.d.handle = handle;
        holder.c = "job";
        // The first run happens with the handle's c unset; the second sets c and restores the job
        // name, and only after that is holder.c expected to be null.
        run(holder, 24);
        handle.c = true;
        holder.c = "job";
        run(holder, 24);
        assertNull(holder.c);
        run(new b3(() -> runs[0]++), 25);
        assertEquals(3, runs[0]);

        List<Runnable> tasks = new ArrayList<>();
        var task = new e4();
        // The task refers to itself through e, and its sink collects whatever it posts; the posted
        // item must be a TaskRunnable pointing back at the task with type 19.
        task.e = task;
        task.b_3 = new e4.Sink(tasks::add);
        run(task, 26);
        io.bidmachine.iab.vast.TaskRunnable vastTask = (io.bidmachine.iab.vast.TaskRunnable) tasks.get(0);
        assertTrue(vastTask.a == task && vastTask.type == 19);

        var location = new net.pubnative.lite.sdk.location.HyBidLocationManager();
        // Each of the last three payloads is checked by a single flag or counter after one run.
        run(location, 27);
        assertFalse(location.listening);
        var pending = new net.pubnative.lite.sdk.network.PendingRequest();
        run(pending, 28);
        assertEquals(1, pending.attempts);
        var info = new net.pubnative.lite.sdk.views.PNAPIContentInfoView();
        run(info, 29);
        assertFalse(info.open);
    }
}
