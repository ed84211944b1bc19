/*
 * Builds classes from this package and from androidx.work.impl with test objects, calls run,
 * accept, apply, then or attachCompleter on them, and checks what reached those objects.
 * Completions are read from the value, error and done fields of Completer and future objects.
 * Media preparation is checked through a list sink and an error tracker, and a JSON fetch through
 * a lock and condition wait. View and callback cases are checked through the views, maps and lists
 * they touch. The tests share only the application context.
 */
package androidx.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.k;
import androidx.lifecycle.m0;

import com.applovin.impl.f1;
import com.applovin.impl.i6;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.p2;
import com.applovin.impl.z8;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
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
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import kotlinx.serialization.json.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.bidmachine.ads.networks.gam.e;
import io.bidmachine.iab.mraid.p_2;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;

@RunWith(RobolectricTestRunner.class)
public class WorkDispatchersTest {

    /**
     * Application context used to build the views, players, the web view and the audio service.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void completerGetsTheBlocksResultOrErrorUnlessCancelled() {
        // The same flag object reaches every run below. After the a run, the last b run must leave
        // its completer untouched.
        AtomicBoolean cancelled = new AtomicBoolean();
        Completer done = new Completer();
        new b(cancelled, done, () -> "result", 0).run();
        assertEquals("result", done.value);

        IllegalStateException boom = new IllegalStateException();
        Completer failed = new Completer();
        // A supplier that throws must leave that exact exception instance as the completer's
        // error.
        new b(cancelled, failed, () -> { throw boom; }, 1).run();
        assertSame(boom, failed.error);

        new a(cancelled, 1).run();
        Completer late = new Completer();
        new b(cancelled, late, () -> "late", 1).run();
        // Neither a value nor an error is set, so done stays false.
        assertFalse(late.done);
    }

    @Test
    public void preparedPlayerBecomesAPresenterAndErrorsAreTracked() {
        // One scenario feeds both steps: prepare gets its media file part, and presenterStep gets
        // the whole scenario.
        VastScenario scenario = new VastScenario(new VastMediaFileScenario(new MediaFile("video.mp4", 640, 360)));
        VastErrorTracker tracker = new VastErrorTracker();
        VideoSettings settings = new VideoSettings(true);
        List<Object> out = new ArrayList<>();
        // Results collect in out in the order the accept calls below reach this step, which fixes
        // the indexes read later.
        c presenterStep = new c(new q(), new Logger(), scenario, new j(), (androidx.car.app.utils.a) out::add, 3);
        // Wraps presenterStep, so each accept on prepare can pass on to it.
        c prepare = new c(new b0(new Object()), scenario.vastMediaFileScenario, tracker, presenterStep, settings, 0);

        VideoPlayer player = new VideoPlayer(context, 15000);
        // With the default ringer mode, the player keeps volume 1, and its 15000 ms duration is
        // copied into settings.
        prepare.accept(Either.left(player));
        VastVideoPlayerPresenter presenter = (VastVideoPlayerPresenter) ((Either) out.get(0)).left();
        assertSame(player, presenter.player.player);
        assertEquals(15000, settings.videoDurationMillis);
        assertEquals(1f, player.volume, 0f);

        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        // With the ringer silent, a player whose volume starts at 1 must be set to 0 during
        // preparation.
        VideoPlayer muted = new VideoPlayer(context, 15000);
        muted.volume = 1f;
        prepare.accept(Either.left(muted));
        assertEquals(0f, muted.volume, 0f);

        // The unsupported exception lands at index 2, after the two presenters. The tracker
        // records 405 for it and 400 for the plain IOException.
        Exception unsupported = new UnsupportedVideoPlayerException("codec");
        prepare.accept(Either.right(unsupported));
        prepare.accept(Either.right(new IOException()));
        assertSame(unsupported, ((Either) out.get(2)).right());
        assertEquals(405, (int) tracker.tracked.get(0).errorCode);
        assertEquals(400, (int) tracker.tracked.get(1).errorCode);

        // Runnable::run executes the task on the calling thread, so the completer already holds
        // SUCCESS when attachCompleter returns.
        Completer operation = new Completer();
        new c((java.util.concurrent.Executor) Runnable::run, new Tracer(), "op", (Function0<Integer>) () -> 1, new androidx.lifecycle.m0(), 0).attachCompleter(operation);
        assertEquals("SUCCESS", operation.value);
    }

    @Test
    public void jsonValueIsFetchedAndTheWaiterIsWokenEvenOnFailure() throws Exception {
        // Port zero picks a free port. Only /config is served, so /missing gets the server's
        // default 404.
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
            // A successful fetch yields the country field. A failed one leaves the result null but
            // must still signal the condition.
            assertEquals("TH", fetch(new URL(base + "/config")));
            assertNull(fetch(new URL(base + "/missing")));
        } finally {
            server.stop(0);
        }
    }

    /**
     * The lock is held before the worker starts, so its signal cannot arrive before await begins.
     * Await releases the lock while waiting, and the five-second bound turns a missed signal into
     * a failed assertion.
     */
    private static Object fetch(URL url) throws InterruptedException {
        ReentrantLock lock = new ReentrantLock();
        Condition done = lock.newCondition();
        Ref.ObjectRef<Object> result = new Ref.ObjectRef<>();
        lock.lock();
        try {
            new Thread(new DispatchTask(url, "country", result, lock, done, 5)).start();
            assertTrue(done.await(5, TimeUnit.SECONDS));
        } finally {
            lock.unlock();
        }
        // Read only after the wake-up; it stays null when the fetch failed.
        return result.element;
    }

    @Test
    public void mraidViewIsHeldBeforeItLoadsAndFailuresReachTheListener() {
        io.bidmachine.ads.networks.mraid.c ads = new io.bidmachine.ads.networks.mraid.c();
        ads.f_3 = "https://127.0.0.1/";
        ads.i = "close";
        io.bidmachine.ads.networks.mraid.b holder = new io.bidmachine.ads.networks.mraid.b();
        androidx.compose.runtime.tooling.b source = new androidx.compose.runtime.tooling.b();
        // After run, holder.b must have one child and reach the very f_3 string of ads, and source
        // must record no load failure.
        new DispatchTask(ads, "<p>", source, holder, context, 9).run();
        assertSame(ads.f_3, holder.b.a.b);
        assertEquals(1, holder.b.getChildCount());
        assertTrue(source.loadFailures.isEmpty());

        e loader = new e();
        loader.d = new io.bidmachine.measurer.a();
        androidx.compose.runtime.tooling.b listener = new androidx.compose.runtime.tooling.b();
        // The result stored in loader.c must carry the i string of ads and the listener given
        // here, both as the same instances.
        new DispatchTask(loader, "<p>", ads, context, listener, 10).run();
        p_2 fullscreen = (p_2) loader.c;
        assertSame(ads.i, fullscreen.e.a.o);
        assertSame(listener, fullscreen.f.a_3);

        // With loader.d cleared, the load must fail, and that failure must reach the listener with
        // the message prefix checked below.
        loader.d = null;
        new DispatchTask(loader, "<p>", ads, context, listener, 10).run();
        assertTrue(listener.loadFailures.get(0).getMessage().startsWith("Exception loading MRAID fullscreen object"));
    }

    @Test
    public void forwardingCasesHandTheirSlotsOnInOrder() {
        FrameLayout container = new FrameLayout(context);
        View adView = new View(context);
        // Running must make the given container the ad view's parent.
        new DispatchTask(new f1(), adView, container, container.getViewTreeObserver(), new z8(), 1).run();
        assertSame(container, adView.getParent());

        List<String> ids = new ArrayList<>();
        HyBidAdvertisingId.Listener listener = (advertisingId, limitTracking) -> ids.add(advertisingId + limitTracking);
        // The id and flag given at construction reach the listener, which joins them into one
        // string.
        new androidx.work.impl.a(false, listener, "ad-id", 6).run();
        assertEquals(List.of("ad-idfalse"), ids);
    }

    @Test
    public void otherForwardingCasesToo() {
        var activity = Robolectric.buildActivity(Activity.class).get();
        k future = new k();
        // Completes a future directly, giving the same SUCCESS value as the attachCompleter case
        // above.
        new DispatchTask(new Tracer(), "op", (Function0<Integer>) () -> 1, new m0(), future, 0).run();
        assertEquals("SUCCESS", future.value);

        var loader = new i6();
        var format = new com.applovin.mediation.MaxAdFormat();
        // The request must be stored under its unit id with the same format instance.
        new DispatchTask(loader, "unit", new com.applovin.impl.a3(), activity, format, 2).run();
        assertSame(format, loader.requests.get("unit"));

        var service = new MediationServiceImpl();
        var network = new com.applovin.impl.e3();
        // Both maps hold key k, and the server map is the one stored for the network.
        new DispatchTask(service, network, Map.of("k", "server"), Map.of("k", "local"), activity, 3).run();
        assertEquals(Map.of("k", "server"), service.parameters.get(network));

        var helper = new p2();
        var ad = new com.applovin.sdk.AppLovinAd();
        var container = new FrameLayout(context);
        // The ad and the container must both reach the helper as the same instances.
        new DispatchTask(helper, new androidx.lifecycle.s(), ad, container, activity, 4).run();
        assertSame(ad, helper.ad);
        assertSame(container, helper.container);

        var repo = new SmaatoSdkRepository();
        var keywords = List.of("news");
        // The three later arguments are recorded under space in the order given.
        new DispatchTask(repo, "space", keywords, "pub", (Object) "med", 6).run();
        assertEquals(List.of(keywords, "pub", "med"), List.of(repo.requests.get("space")));

        var web = new WebView(context);
        // The action name and an empty JSON object are combined into one JavaScript call that is
        // evaluated on the web view.
        new DispatchTask(new com.vungle.ads.internal.ui.view.o(), "close", new JsonObject(Map.of()), new com.vungle.ads.internal.ui.z(), web, 8).run();
        assertEquals("window.vungle.mraidBridge.close({})", shadowOf(web).getLastEvaluatedJavascript());

        var processor = new androidx.work.impl.Processor();
        var id = new androidx.work.impl.model.WorkGenerationalId();
        // The processor must record the id as executed with value true.
        new androidx.work.impl.a(true, processor, id, 0).run();
        assertEquals(true, processor.executed.get(id));

        var mraid = new net.pubnative.lite.sdk.mraid.MRAIDView(context);
        // The state string becomes a state-change call followed by setting viewable to true,
        // evaluated as one script.
        new androidx.work.impl.a(true, mraid, "expanded", 5).run();
        assertEquals("mraid.fireStateChangeEvent('expanded');mraid.setIsViewable(true);", shadowOf(mraid).getLastEvaluatedJavascript());

        List<Object> got = new ArrayList<>();
        var maxAd = new com.applovin.mediation.MaxAd();
        var value = new com.inmobi.media.Yi();
        // These five runs share got, so its contents prove that each callback fired once and in
        // run order. The Runnable case runs its runnable rather than passing it on.
        new DispatchTask(new com.tappx.a.b3(), activity, "t", new Bundle(), (com.tappx.a.z2.a) got::add, 7).run();
        new androidx.work.impl.a(false, new com.applovin.impl.i0(), (Runnable) () -> got.add("run"), 1).run();
        new androidx.work.impl.a(true, (MaxAdRevenueListener) got::add, maxAd, 2).run();
        new androidx.work.impl.a(true, (MaxAdRequestListener) got::add, "m", 3).run();
        new androidx.work.impl.a(true, (com.inmobi.media.Fi) (v, ok) -> got.add(List.of(v, ok)), value, 4).run();
        assertEquals(List.of("t", "run", maxAd, "m", List.of(value, true)), got);
    }

    @Test
    public void cOtherMethodsHandTheirSlotsOn() {
        Object response = new com.google.internal.firebase.inappmessaging.v1.sdkserving.o();
        c campaigns = new c(new InAppMessageStreamManager(), "trigger", new com.google.firebase.inappmessaging.internal.j(),
                new com.google.firebase.inappmessaging.internal.m(), new com.google.firebase.crashlytics.c());
        // The apply overload must return the very response it was given.
        assertSame(response, campaigns.apply(response));
        // run_2 joins the name and the two numbers with colons.
        assertEquals("name:1:2", new c(new p.haeg.w.kt(), new Object(), "name", 1, 2, 0).run_2());
        // then must yield the result of the task it is given.
        assertEquals("fetched", new c(new ConfigFetchHandler(), new Task("id"), new Task("token"), new java.util.Date(), Map.of(), 0).then(new Task("fetched")));
    }
}
