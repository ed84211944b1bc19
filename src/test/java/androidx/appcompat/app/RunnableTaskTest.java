/*
 * Robolectric tests that post a RunnableTask, built from a target and a case number, and check the
 * effect each case has on its target. The cases cover rebuilding or clearing a menu, widget and
 * library upkeep, auto-scrolling, showing the keyboard, resending a motion event, cleaning caches,
 * timing out ad loads, reporting a video stall, a failed bind, and following the playing chapter.
 * Helpers move the paused main looper forward by time, by single tasks, or until idle.
 */
package androidx.appcompat.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.support.v4.media.i;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.n;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.u1;
import androidx.media.g;
import androidx.mediarouter.media.s0;
import androidx.preference.PreferenceGroup;
import androidx.preference.q;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appmind.countryradios.screens.podcasts.EpisodeChapter;
import com.appmind.countryradios.screens.podcasts.PodcastEpisodeDetailFragment;
import com.garlano.ituner.media.player.cast.CastPlayer;
import com.bytedance.sdk.openadsdk.core.fhx.yz.lb;
import com.digitalturbine.ignite.authenticator.decorator.b;
import com.digitalturbine.ignite.authenticator.events.c;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.mbridge.msdk.nativex.view.RollingBCView;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RunnableTaskTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * idleFor advances the main looper's clock by the given time and runs every task that falls
     * due, including tasks those tasks post.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * runOneTask runs exactly one queued task per step, so a task that reposts itself advances one
     * round per step, like one frame each.
     */
    private static void frames(int count) {
        for (int frame = 0; frame < count; frame++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /**
     * Posting and then idling for zero time runs the task, plus anything it posts for immediate
     * execution, before the caller continues.
     */
    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
        idle(0);
    }

    @Test
    public void menuIsRebuiltAndClearedWhenThePanelIsDeclined() {
        n menu = new n(app);
        boolean[] prepare = {false};
        // onCreatePanelMenu adds "Play" and reports success, while every other callback method
        // returns prepare[0], so the test decides whether the panel is accepted.
        Window.Callback callback = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Window.Callback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onCreatePanelMenu")) {
                        ((Menu) args[1]).add("Play");
                        return true;
                    }
                    return prepare[0];
                });
        r0 bar = new r0(callback, menu);
        menu.add("Old");
        // With the panel declined, both the stale "Old" item and the fresh "Play" are gone. Once
        // the panel is accepted, the menu holds only "Play", so the rebuild starts from an empty
        // menu.
        post(new RunnableTask(bar, 0));
        assertEquals(0, menu.size());
        prepare[0] = true;
        post(new RunnableTask(bar, 0));
        assertEquals(1, menu.size());
        assertEquals("Play", menu.getItem(0).getTitle());
    }

    @Test
    public void menuUpdatesRestartWhenTheWindowCallbackThrows() {
        n menu = new n(app);
        boolean[] paused = {false};
        Window.Callback callback = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Window.Callback.class}, (proxy, method, args) -> {
                    // The callback reads the menu's private mPreventDispatchingItemsChanged while
                    // it runs, showing that dispatching is held back during the callback.
                    paused[0] = ReflectionHelpers.getField(menu, "mPreventDispatchingItemsChanged");
                    throw new IllegalStateException("panel");
                });
        assertThrows(IllegalStateException.class, new RunnableTask(new r0(callback, menu), 0)::run);
        assertTrue(paused[0]);
        // Even though the callback threw, the flag is cleared after run, so item-change
        // dispatching is not left paused.
        assertFalse(ReflectionHelpers.<Boolean>getField(menu, "mPreventDispatchingItemsChanged"));
    }

    @Test
    public void widgetUpkeepCasesReachTheirTargets() {
        List<Integer> got = new ArrayList<>();
        u1 list = new u1(app) {
            @Override
            public void drawableStateChanged() {
                // Records 1 only if l has been cleared by the time the drawable state changes; -1
                // would mean it was still set.
                got.add(l == null ? 1 : -1);
                super.drawableStateChanged();
            }
        };
        list.l = list::clearFocus;
        Toolbar toolbar = new Toolbar(app);
        // Laying out first clears any pending layout request, so isLayoutRequested later shows
        // that the task asked for a new layout.
        toolbar.layout(0, 0, 1, 1);
        RollingBCView rolling = new RollingBCView(app);
        rolling.layout(0, 0, 1, 1);
        rolling.scrollState = 2;
        androidx.customview.widget.d drag = new androidx.customview.widget.d();
        drag.a = 1;
        Messenger client = new Messenger(new Handler(Looper.getMainLooper()));
        g.Callbacks callbacks = new g.Callbacks();
        callbacks.b_3 = client;
        g record = new g(new g.Service(), callbacks);
        // The record is put into record.g.e_3 under the client binder, and case 7 is expected to
        // remove it, leaving the map empty.
        record.g.e_3.put(client.getBinder(), record);
        androidx.preference.c dialog = new androidx.preference.c();
        PreferenceGroup group = new PreferenceGroup();
        group.M.put("key", 0);
        androidx.preference.t adapter = new androidx.preference.t();
        androidx.viewpager2.adapter.d pager = new androidx.viewpager2.adapter.d();
        pager.p = true;
        pager.fragments.put(0L, new Object());
        // Constructing the u1 subclass can already call drawableStateChanged, so got is cleared to
        // count only the posted cases.
        got.clear();
        // Cases 3, 6, 7, 10, 12, 13, 14 and 15 add nothing to got; their effects are checked
        // through the targets' own fields after all posts.
        post(new RunnableTask(list, 1));
        post(new RunnableTask(toolbar, 3));
        post(new RunnableTask(drag, 6));
        post(new RunnableTask(record, 7));
        post(new RunnableTask((androidx.media3.exoplayer.upstream.t) () -> got.add(8), 8));
        post(new RunnableTask(new s0(() -> got.add(9)), 9));
        post(new RunnableTask(dialog, 10));
        post(new RunnableTask(new q(new FrameLayout(app) {
            @Override
            public void focusableViewAvailable(View view) {
                got.add(view == this ? 11 : -11);
            }
        }), 11));
        post(new RunnableTask(group, 12));
        post(new RunnableTask(adapter, 13));
        post(new RunnableTask(rolling, 14));
        post(new RunnableTask(pager, 15));
        // got holds results only from cases 1, 8, 9 and 11, in posting order, since each post runs
        // to completion before the next.
        assertEquals(Arrays.asList(1, 8, 9, 11), got);
        assertTrue(toolbar.isLayoutRequested() && rolling.isLayoutRequested());
        // Cases 6 and 14 both reset their counters to 0, so one sum checks both.
        assertEquals(0, drag.a + rolling.scrollState);
        assertTrue(record.g.e_3.isEmpty() && group.M.isEmpty() && pager.fragments.isEmpty());
        assertTrue(dialog.keyboardShown);
        assertEquals(1, adapter.rebuilds);
        assertFalse(pager.p);
    }

    @Test
    public void autoScrollCancelsTouchOnceAndScrollsUntilTheListEnds() {
        int[] scrolled = {0, 0};
        boolean[] canScroll = {true};
        u1 list = new u1(app) {
            @Override
            public void scrollListBy(int y) {
                scrolled[0] += y;
            }

            @Override
            public boolean canScrollList(int direction) {
                return canScroll[0];
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                scrolled[1] += event.getAction() == MotionEvent.ACTION_CANCEL ? 1 : 0;
                return true;
            }
        };
        // Attaching the list to an activity window lets postOnAnimation schedule on the main
        // looper; a detached view only queues the runnable until it is attached.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(list);
        androidx.core.widget.e helper = new androidx.core.widget.e(list);
        helper.a.d = 1f;
        helper.o = helper.m = helper.n = true;
        list.postOnAnimation(new RunnableTask(helper, 5));
        // Ten single-task steps let the reposting task run several rounds: the list gets the
        // cancel event only once, while scrolling adds a positive amount.
        frames(10);
        assertEquals(1, scrolled[1]);
        assertTrue(scrolled[0] > 0);
        // Once the list can no longer scroll, two more steps are enough for the helper to clear o.
        canScroll[0] = false;
        frames(2);
        assertFalse(helper.o);
    }

    @Test
    public void keyboardIsShownOnceAndTheLastEventIsResent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        androidx.appcompat.widget.SearchView$SearchAutoComplete box = new androidx.appcompat.widget.SearchView$SearchAutoComplete(activity);
        activity.setContentView(box);
        InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
        // With f set, case 2 shows the soft keyboard; after it is hidden, a second post does not
        // show it again, so the request is taken only once.
        box.f = true;
        post(new RunnableTask(box, 2));
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        keyboard.hideSoftInputFromWindow(box.getWindowToken(), 0);
        post(new RunnableTask(box, 2));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        List<Integer> resent = new ArrayList<>();
        androidx.compose.ui.platform.d0 host = new androidx.compose.ui.platform.d0(app) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                return resent.add(event.getAction());
            }

            @Override
            public boolean dispatchGenericMotionEvent(MotionEvent event) {
                return resent.add(event.getAction());
            }
        };
        // The stored event is set to up, down and hover enter in turn, and only two resends come
        // back, a move and a hover move, so one of the three actions is not resent.
        for (int action : new int[] {MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_HOVER_ENTER}) {
            host.r0_2 = MotionEvent.obtain(0, 0, action, 0, 0, 0);
            post(new RunnableTask(host, 4));
        }
        assertEquals(Arrays.asList(MotionEvent.ACTION_MOVE, MotionEvent.ACTION_HOVER_MOVE), resent);
    }

    @Test
    public void libraryLoopsCleanUpCancelAndRebuild() throws Exception {
        com.bumptech.glide.b glide = new com.bumptech.glide.b();
        post(new RunnableTask(new com.bumptech.glide.k(glide), 22));
        assertTrue(glide.managers.isEmpty());

        com.ironsource.adqualitysdk.sdk.i.ob cache = new com.ironsource.adqualitysdk.sdk.i.ob();
        // ref.enqueue() below is expected to make the drain loop remove "k" from active.
        com.bumptech.glide.load.engine.b ref = new com.bumptech.glide.load.engine.b("k", new Object(), cache.c_3);
        cache.active.put("k", ref);
        // The drain loop blocks, so it runs on its own daemon thread, which cannot keep the JVM
        // alive if it never ends.
        Thread drain = new Thread(new RunnableTask(cache, 23));
        drain.setDaemon(true);
        drain.start();
        ref.enqueue();
        // Polls up to 100 times at 10 ms, about a second, for the entry to leave active.
        for (int i = 0; i < 100 && !cache.active.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertTrue(cache.active.isEmpty());
        // The interrupt ends the loop; join waits up to a second, and isAlive confirms the thread
        // has stopped.
        drain.interrupt();
        drain.join(1000);
        assertFalse(drain.isAlive());

        post(new RunnableTask(new com.cellrebel.sdk.utils.ForegroundObserver(app), 25));
        assertEquals(app, com.cellrebel.sdk.workers.TrackingManager.tracking);

        com.cellrebel.sdk.workers.SendShortFormVideoMetricsWorker upload = new com.cellrebel.sdk.workers.SendShortFormVideoMetricsWorker();
        upload.k = com.cellrebel.sdk.networking.ApiClient.a().f(null, "auth");
        post(new RunnableTask(upload, 26));
        assertTrue(upload.k.isCanceled());

        com.facebook.ads.MediaView media = new com.facebook.ads.MediaView(app);
        media.addView(new FrameLayout(app));
        post(new RunnableTask(media, 29));
        assertEquals(1, media.getChildCount());
        assertFalse(media.getChildAt(0) instanceof FrameLayout);
        assertEquals(media.mMediaViewApi, media.mAdComponentViewApi);
    }

    @Test
    public void adLoadsTimeOutWith408() {
        List<AdError> errors = new ArrayList<>();
        // The method reference collects every AdError reported, so each of the three adapters must
        // report exactly once.
        MediationAdLoadCallback callback = errors::add;
        post(new RunnableTask(new com.ad4game.admobadapter.b(callback), 16));
        post(new RunnableTask(new com.ad4game.admobadapter.e(callback), 17));
        post(new RunnableTask(new com.ad4game.admobadapter.l(callback), 18));
        assertEquals(3, errors.size());
        for (AdError error : errors) {
            // Joined with spaces, each error reads as code 408, message "Request timed out." and
            // domain com.ad4game.admobadapter.
            assertEquals("408 Request timed out. com.ad4game.admobadapter", error.getCode() + " " + error.getMessage() + " " + error.getDomain());
        }
    }

    @Test
    public void videoLoopReportsAStallAfter400msAndTheResume() {
        lb player = new lb();
        player.engine = new Object();
        player.handler = new Handler(Looper.getMainLooper());
        player.playing = true;
        player.position = 100;
        player.duration = 1000;
        List<Integer> infos = new ArrayList<>();
        player.infoListener = (what, extra) -> infos.add(what);
        post(new RunnableTask(player, 24));
        // Idling 600 ms with the position held at 100 passes the 400 ms stall point, so one info
        // code, 701, is reported; moving to 300 and idling another 200 ms adds 702.
        idle(600);
        assertEquals(Arrays.asList(701), infos);
        player.position = 300;
        idle(200);
        assertEquals(Arrays.asList(701, 702), infos);
    }

    @Test
    public void failedIgniteBindEmitsAnErrorUnlessTooManyBinds() {
        List<Object> events = new ArrayList<>();
        com.digitalturbine.ignite.authenticator.events.a.listener = (event, details) -> events.add(event);
        // bindService reads the failure message on each call, so changing failure[0] changes what
        // the next bind throws.
        String[] failure = {"Too many bind requests"};
        b connection = new b(new ContextWrapper(app) {
            @Override
            public boolean bindService(Intent service, ServiceConnection connection, int flags) {
                throw new SecurityException(failure[0]);
            }
        }, "com.digitalturbine.ignite");
        // A SecurityException saying "Too many bind requests" produces no event, while "denied"
        // later produces one ONE_DT_GENERAL_ERROR.
        post(new RunnableTask(new com.digitalturbine.ignite.authenticator.a(connection), 27));
        idle(0);
        assertTrue(events.isEmpty());
        failure[0] = "denied";
        post(new RunnableTask(connection, 28));
        assertEquals(Arrays.asList(c.ONE_DT_GENERAL_ERROR), events);
    }

    @Test
    public void playingChapterIsFollowedAndScrolledTo() {
        CastPlayer cast = new CastPlayer();
        i media = new i();
        cast.controller = media;
        // State 3 at position 150 lies after the first chapter's end of 100 and before the
        // second's start of 200, yet still maps to chapter 0, and the list scrolls to position 0.
        media.playbackState = new PlaybackStateCompat(3, 150);
        PodcastEpisodeDetailFragment fragment = new PodcastEpisodeDetailFragment(cast,
                Arrays.asList(new EpisodeChapter(0, 100), new EpisodeChapter(200, 300)));
        fragment.onCreateView(LayoutInflater.from(app), null, null);
        LinearLayoutManager list = (LinearLayoutManager) fragment.binding.recyclerView.getLayoutManager();
        idle(0);
        assertEquals(0, fragment.chapterAdapter.currentChapter);
        assertEquals(0, list.pendingPosition);
        assertFalse(fragment.scrollPending);

        media.playbackState = new PlaybackStateCompat(3, 250);
        idle(1000);
        assertEquals(1, fragment.chapterAdapter.currentChapter);
        assertEquals(1, list.pendingPosition);

        // While userScrolling is true, the current chapter still follows playback back to 0, but
        // the list is not scrolled away from position 1.
        fragment.userScrolling = true;
        media.playbackState = new PlaybackStateCompat(3, 50);
        idle(1000);
        assertEquals(0, fragment.chapterAdapter.currentChapter);
        assertEquals(1, list.pendingPosition);

        // In state 2 the position of 250 is not followed, so the chapter stays 0.
        media.playbackState = new PlaybackStateCompat(2, 250);
        idle(1000);
        assertEquals(0, fragment.chapterAdapter.currentChapter);

        fragment.onDestroyView();
        assertNull(fragment.binding);
        // Duration.ZERO means nothing is left scheduled on the main looper, so destroying the view
        // also stops the repeated updates.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
