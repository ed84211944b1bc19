package io.bidmachine.ads.networks.gam_dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Looper;
import android.view.Surface;
import android.view.View;

import androidx.compose.runtime.e1;

import io.bidmachine.media3.common.util.t;
import io.bidmachine.media3.exoplayer.ExoPlaybackException;
import io.bidmachine.media3.exoplayer.i0;
import io.bidmachine.media3.exoplayer.m;
import io.bidmachine.media3.exoplayer.p_2;
import io.bidmachine.media3.exoplayer.audio.l;
import io.bidmachine.media3.exoplayer.audio.o;
import io.bidmachine.media3.exoplayer.mediacodec.f;
import io.bidmachine.media3.exoplayer.video.spherical.h;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableMediaTest {

    private static void run(Object payload, int taskType) {
        new DispatchRunnable(payload, taskType).run();
    }

    @Test
    public void mediaEngineCallbacksReachTheirPlayerParts() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        Intent noisy = new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        androidx.media3.exoplayer.b receiver = new androidx.media3.exoplayer.b();
        context.registerReceiver(receiver, new IntentFilter(noisy.getAction()));
        e1 registration = new e1();
        registration.c = context;
        registration.d_3 = receiver;
        run(registration, 8);
        assertTrue(shadowOf(context).getReceiversForIntent(noisy).isEmpty());

        p_2 player = new p_2();
        m listener = new m();
        listener.a = player;
        receiver.d = registration;
        receiver.b = listener;
        registration.b_3 = true;
        run(receiver, 9);
        assertFalse(player.playWhenReady);
        assertEquals(3, player.playWhenReadyChangeReason);

        player.f = context;
        player.G = new io.bidmachine.media3.common.util.b();
        player.G.b = new t(Looper.getMainLooper());
        run(player, 10);
        assertTrue(player.G.e instanceof Integer);
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());

        List<Object> seen = new ArrayList<>();
        i0 message = new i0();
        message.c = 7;
        message.d = "payload";
        message.a_3 = (type, payload) -> seen.add(type + " " + payload);
        new DispatchRunnable(new io.bidmachine.media3.exoplayer.t(), message).run();
        assertTrue(message.processed);
        ExoPlaybackException error = new ExoPlaybackException();
        i0 failing = new i0();
        failing.a_3 = (type, payload) -> {
            throw error;
        };
        try {
            new DispatchRunnable(null, failing).run();
            fail();
        } catch (RuntimeException e) {
            assertSame(error, e.getCause());
        }
        assertTrue(failing.processed);

        t events = new t(Looper.getMainLooper());
        events.listeners.add((type, event) -> seen.add(type + "/" + ((io.bidmachine.media3.exoplayer.analytics.c) event).a));
        run(new io.bidmachine.media3.exoplayer.analytics.d(events), 12);
        assertEquals("[7 payload, 1028/22]", seen.toString());

        l sink = new l();
        sink.r = new l.Sink();
        o writer = new o();
        sink.r.b = writer;
        sink.h0 = 299_999L;
        run(sink, 13);
        assertFalse(writer.O0);
        sink.h0 = 300_000L;
        run(sink, 13);
        assertTrue(writer.O0);
        assertEquals(0L, sink.h0);

        f codec = new f();
        codec.availableInputBuffers.add(1);
        codec.m = 1;
        run(codec, 15);
        assertTrue(codec.availableInputBuffers.isEmpty());
        assertNull(codec.o);
        run(codec, 15);
        assertTrue(codec.o instanceof IllegalStateException);

        h spherical = new h();
        spherical.g = new SurfaceTexture(0);
        spherical.h = new Surface(spherical.g);
        Surface surface = player.videoSurface = spherical.h;
        spherical.a.add(listener);
        run(spherical, 16);
        run(spherical, 16);
        assertNull(player.videoSurface);
        assertFalse(surface.isValid());
        assertNull(spherical.h);
        assertNull(spherical.g);

        io.bidmachine.media3.ui.d controls = new io.bidmachine.media3.ui.d(context);
        run(controls, 17);
        assertEquals(View.GONE, controls.getVisibility());
        io.bidmachine.media3.ui.m playerView = new io.bidmachine.media3.ui.m();
        run(playerView, 18);
        assertEquals(1, playerView.updates);
        io.bidmachine.media3.ui.v timeBar = new io.bidmachine.media3.ui.v(context);
        run(timeBar, 19);
        assertTrue(shadowOf(timeBar).wasInvalidated());
    }
}
