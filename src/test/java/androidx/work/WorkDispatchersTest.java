package androidx.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import com.applovin.impl.f1;
import com.applovin.impl.z8;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VideoSettings;
import com.smaato.sdk.video.vast.vastplayer.b0;
import com.smaato.sdk.video.vast.vastplayer.exception.UnsupportedVideoPlayerException;
import com.smaato.sdk.video.vast.vastplayer.j;
import com.smaato.sdk.video.vast.vastplayer.q;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.o0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.bidmachine.ads.networks.gam.e;
import io.bidmachine.iab.mraid.p_2;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;

@RunWith(RobolectricTestRunner.class)
public class WorkDispatchersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void completerGetsTheBlocksResultOrErrorUnlessCancelled() {
        AtomicBoolean cancelled = new AtomicBoolean();
        Completer done = new Completer();
        new b(cancelled, done, () -> "result", 0).run();
        assertEquals("result", done.value);

        IllegalStateException boom = new IllegalStateException();
        Completer failed = new Completer();
        new b(cancelled, failed, () -> { throw boom; }, 1).run();
        assertSame(boom, failed.error);

        new a(cancelled, 1).run();
        Completer late = new Completer();
        new b(cancelled, late, () -> "late", 1).run();
        assertFalse(late.done);
    }

    @Test
    public void preparedPlayerBecomesAPresenterAndErrorsAreTracked() {
        VastScenario scenario = new VastScenario(new VastMediaFileScenario(new MediaFile("video.mp4", 640, 360)));
        VastErrorTracker tracker = new VastErrorTracker();
        VideoSettings settings = new VideoSettings(true);
        List<Object> out = new ArrayList<>();
        c presenterStep = new c(new q(), new Logger(), scenario, new j(), (androidx.car.app.utils.a) out::add, 3);
        c prepare = new c(new b0(new Object()), scenario.vastMediaFileScenario, tracker, presenterStep, settings, 0);

        VideoPlayer player = new VideoPlayer(context, 15000);
        prepare.accept(Either.left(player));
        VastVideoPlayerPresenter presenter = (VastVideoPlayerPresenter) ((Either) out.get(0)).left();
        assertSame(player, presenter.player.player);
        assertEquals(15000, settings.videoDurationMillis);
        assertEquals(1f, player.volume, 0f);

        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        VideoPlayer muted = new VideoPlayer(context, 15000);
        muted.volume = 1f;
        prepare.accept(Either.left(muted));
        assertEquals(0f, muted.volume, 0f);

        Exception unsupported = new UnsupportedVideoPlayerException("codec");
        prepare.accept(Either.right(unsupported));
        prepare.accept(Either.right(new IOException()));
        assertSame(unsupported, ((Either) out.get(2)).right());
        assertEquals(405, (int) tracker.tracked.get(0).errorCode);
        assertEquals(400, (int) tracker.tracked.get(1).errorCode);

        Completer operation = new Completer();
        new c((java.util.concurrent.Executor) Runnable::run, new Tracer(), "op", (kotlin.jvm.functions.a) () -> 1, new androidx.lifecycle.m0(), 0).attachCompleter(operation);
        assertEquals("SUCCESS", operation.value);
    }

    @Test
    public void jsonValueIsFetchedAndTheWaiterIsWokenEvenOnFailure() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config", exchange -> {
            byte[] body = "{\"country\":\"TH\"}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            assertEquals("TH", fetch(new URL(base + "/config")));
            assertNull(fetch(new URL(base + "/missing")));
        } finally {
            server.stop(0);
        }
    }

    private static Object fetch(URL url) throws InterruptedException {
        ReentrantLock lock = new ReentrantLock();
        Condition done = lock.newCondition();
        o0 result = new o0();
        lock.lock();
        try {
            new Thread(new DispatchTask(url, "country", result, lock, done, 5)).start();
            assertTrue(done.await(5, TimeUnit.SECONDS));
        } finally {
            lock.unlock();
        }
        return result.a;
    }

    @Test
    public void mraidViewIsHeldBeforeItLoadsAndFailuresReachTheListener() {
        io.bidmachine.ads.networks.mraid.c ads = new io.bidmachine.ads.networks.mraid.c();
        ads.f_3 = "https://127.0.0.1/";
        ads.i = "close";
        io.bidmachine.ads.networks.mraid.b holder = new io.bidmachine.ads.networks.mraid.b();
        androidx.compose.runtime.tooling.b source = new androidx.compose.runtime.tooling.b();
        new DispatchTask(ads, "<p>", source, holder, context, 9).run();
        assertSame(ads.f_3, holder.b.a.b);
        assertEquals(1, holder.b.getChildCount());
        assertTrue(source.loadFailures.isEmpty());

        e loader = new e();
        loader.d = new io.bidmachine.measurer.a();
        androidx.compose.runtime.tooling.b listener = new androidx.compose.runtime.tooling.b();
        new DispatchTask(loader, "<p>", ads, context, listener, 10).run();
        p_2 fullscreen = (p_2) loader.c;
        assertSame(ads.i, fullscreen.e.a.o);
        assertSame(listener, fullscreen.f.a_3);

        loader.d = null;
        new DispatchTask(loader, "<p>", ads, context, listener, 10).run();
        assertTrue(listener.loadFailures.get(0).getMessage().startsWith("Exception loading MRAID fullscreen object"));
    }

    @Test
    public void forwardingCasesHandTheirSlotsOnInOrder() {
        FrameLayout container = new FrameLayout(context);
        View adView = new View(context);
        new DispatchTask(new f1(), adView, container, container.getViewTreeObserver(), new z8(), 1).run();
        assertSame(container, adView.getParent());

        List<String> ids = new ArrayList<>();
        HyBidAdvertisingId.Listener listener = (advertisingId, limitTracking) -> ids.add(advertisingId + limitTracking);
        new androidx.work.impl.a(false, listener, "ad-id", 6).run();
        assertEquals(List.of("ad-idfalse"), ids);
    }
}
