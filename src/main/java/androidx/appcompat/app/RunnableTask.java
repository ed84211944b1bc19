/*
 * Runs one action on the object passed in, picking the action by type and casting target to the
 * class that action needs, so a target of another class fails with ClassCastException. Several
 * actions keep going by posting this same runnable again: the auto-scroll step on each animation
 * frame, the banner reload, the mini-player and chapter updates, and the video progress check. One
 * action only returns once its thread is interrupted. The others do a single step, such as
 * rebuilding an options menu, showing the keyboard, resending a pointer event, reporting a timeout
 * or binding a remote service.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.Intent;
import android.media.session.PlaybackState;
import android.os.Messenger;
import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.u1;
import androidx.core.view.a1;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.h1;

import com.garlano.coreprovider.ads.banners.BannerAdController;
import com.appmind.countryradios.common.miniplayer.MiniPlayerController;
import com.appmind.countryradios.screens.podcasts.EpisodeChapter;
import com.appmind.countryradios.screens.podcasts.PodcastEpisodeDetailFragment;
import com.bykv.vk.openvk.fm.fm.ro.lb.o;
import com.bytedance.sdk.openadsdk.core.fhx.yz.lb;
import com.cellrebel.sdk.utils.ForegroundObserver;
import com.cellrebel.sdk.workers.SendShortFormVideoMetricsWorker;
import com.cellrebel.sdk.workers.TrackingManager;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.ads.AdError;
import com.ironsource.adqualitysdk.sdk.i.ob;
import com.mbridge.msdk.nativex.view.RollingBCView;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import retrofit2.Call;

public final class RunnableTask implements Runnable {

    /**
     * Picks the case in run(): 0 to 28 each have one, and every other value rebuilds a MediaView
     * in the default branch.
     */
    public final int type;

    /**
     * Cast again on each run to the class the chosen case needs; the reposting cases act on the
     * same object each time.
     */
    public final Object target;

    public RunnableTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only type 21 sets it, and it stays null when the RecyclerView's layout manager is not a
        // LinearLayoutManager.
        LinearLayoutManager linearLayoutManager = null;
        switch (this.type) {
            case 0:
                r0 menuOwner = (r0) this.target;
                Window.Callback callback = menuOwner.b;
                // The window callback rebuilds the panel menu from scratch; w() before the rebuild
                // and v() in the finally pair up even when a callback throws.
                Menu menu = menuOwner.t();
                androidx.appcompat.view.menu.n menuImpl = null;
                if (menu instanceof androidx.appcompat.view.menu.n) {
                    menuImpl = (androidx.appcompat.view.menu.n) menu;
                }
                if (menuImpl != null) {
                    menuImpl.w();
                }
                try {
                    // Clearing first hands the callback an empty menu; if creation or preparation
                    // returns false the menu is cleared again, so a refused panel ends up empty
                    // rather than half built.
                    menu.clear();
                    if (!callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu) || !callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (menuImpl != null) {
                        menuImpl.v();
                    }
                }
            case 1:
                u1 stateView = (u1) this.target;
                stateView.l = null;
                stateView.drawableStateChanged();
                return;
            case 2:
                SearchView$SearchAutoComplete autoComplete = (SearchView$SearchAutoComplete) this.target;
                // f marks a pending keyboard request; clearing it after showSoftInput means one
                // request shows the keyboard once, and a run with f false does nothing.
                if (autoComplete.f) {
                    ((InputMethodManager) autoComplete.getContext().getSystemService("input_method")).showSoftInput(autoComplete, 0);
                    autoComplete.f = false;
                    return;
                }
                return;
            case 3:
                ((Toolbar) this.target).v();
                return;
            case 4:
                androidx.compose.ui.platform.d0 hostView = (androidx.compose.ui.platform.d0) this.target;
                // Removes a copy of this runnable that may still be queued on the view, so it
                // doesn't repeat the resend.
                hostView.removeCallbacks(this);
                MotionEvent motionEvent = hostView.r0_2;
                // With no kept event nothing is resent; only pointer 0's tool type decides the
                // mouse case.
                if (motionEvent != null) {
                    boolean isMouse = motionEvent.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE;
                    int actionMasked = motionEvent.getActionMasked();
                    // No resend for a mouse after ACTION_HOVER_EXIT or ACTION_UP, and none for
                    // other tools after ACTION_UP.
                    if ((!isMouse || (actionMasked != MotionEvent.ACTION_HOVER_EXIT && actionMasked != MotionEvent.ACTION_UP)) && (isMouse || actionMasked != MotionEvent.ACTION_UP)) {
                        // ACTION_HOVER_MOVE and ACTION_HOVER_ENTER are resent as hover move. Every
                        // other action is resent as ACTION_MOVE.
                        hostView.C(motionEvent, (actionMasked == MotionEvent.ACTION_HOVER_MOVE || actionMasked == MotionEvent.ACTION_HOVER_ENTER) ? MotionEvent.ACTION_HOVER_MOVE : MotionEvent.ACTION_MOVE, hostView.s0_2, false);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                androidx.core.widget.e scrollHelper = (androidx.core.widget.e) this.target;
                u1 scrollTarget = scrollHelper.c;
                androidx.core.widget.a scroller = scrollHelper.a;
                // o gates the whole step: when it is false the runnable returns without reposting,
                // which ends the loop.
                if (scrollHelper.o) {
                    // m asks for a restart: e_3 and f become now, g is reset to -1 and h to 0.5
                    // before the first delta is taken.
                    if (scrollHelper.m) {
                        scrollHelper.m = false;
                        long startTime = scroller.e_3 = AnimationUtils.currentAnimationTimeMillis();
                        scroller.g = -1L;
                        scroller.f = startTime;
                        scroller.h = 0.5f;
                    }
                    // Stops when g is set and now is past g + i, or when e() returns false; either
                    // way o is cleared and nothing is reposted.
                    if ((scroller.g > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i) || !scrollHelper.e()) {
                        scrollHelper.o = false;
                        return;
                    }
                    // Sends one synthetic ACTION_CANCEL to the view. It is recycled because
                    // MotionEvent.obtain takes it from a shared pool.
                    if (scrollHelper.n) {
                        scrollHelper.n = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                        scrollTarget.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    // f is set by every restart above, so 0 means timing never began and this
                    // throws rather than measure elapsed time from zero.
                    if (scroller.f == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    float value = scroller.a(currentAnimationTimeMillis);
                    long elapsed = currentAnimationTimeMillis - scroller.f;
                    // Moving f to now makes the next frame measure only its own elapsed time.
                    scroller.f = currentAnimationTimeMillis;
                    // value*4 - 4*value*value is 4v(1-v): 0 at v=0 or v=1 and 1 at v=0.5. With 16
                    // ms elapsed, v=0.5 and d=2 the list scrolls 16*1*2 = 32 pixels; the int cast
                    // drops fractions, so short steps can round to 0.
                    int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.d);
                    scrollHelper.q.scrollListBy(delta);
                    WeakHashMap weakHashMap = a1.a;
                    // Reposting on the next animation frame repeats the step until one of the stop
                    // checks above clears o.
                    scrollTarget.postOnAnimation(this);
                    return;
                }
                return;
            case 6:
                ((androidx.customview.widget.d) this.target).m(0);
                return;
            case 7:
                androidx.media.g record = (androidx.media.g) this.target;
                // The entry removed is the one keyed by the binder of the Messenger held in
                // record.d.b_3.
                record.g.e_3.remove(((Messenger) record.d.b_3).getBinder());
                return;
            case 8:
                ((androidx.media3.exoplayer.upstream.t) this.target).onLoaderReleased();
                return;
            case 9:
                ((androidx.mediarouter.media.s0) this.target).g();
                return;
            case 10:
                ((androidx.preference.c) this.target).h();
                return;
            case 11:
                ViewGroup viewGroup = ((androidx.preference.q) this.target).c;
                // The ViewGroup reports itself as the available focusable view.
                viewGroup.focusableViewAvailable(viewGroup);
                return;
            case 12:
                synchronized (this) {
                    ((PreferenceGroup) this.target).M.clear();
                }
                return;
            case 13:
                ((androidx.preference.t) this.target).d();
                return;
            case 14:
                RollingBCView rollingBCView = (RollingBCView) this.target;
                rollingBCView.setScrollState(0);
                rollingBCView.populate();
                return;
            case 15:
                androidx.viewpager2.adapter.d fragmentAdapter = (androidx.viewpager2.adapter.d) this.target;
                fragmentAdapter.p = false;
                fragmentAdapter.c();
                return;
            case 16:
                ((com.ad4game.admobadapter.b) this.target).b.onFailure(new AdError(408, "Request timed out.", "com.ad4game.admobadapter"));
                return;
            case 17:
                ((com.ad4game.admobadapter.e) this.target).b.onFailure(new AdError(408, "Request timed out.", "com.ad4game.admobadapter"));
                return;
            case 18:
                ((com.ad4game.admobadapter.l) this.target).b.onFailure(new AdError(408, "Request timed out.", "com.ad4game.admobadapter"));
                return;
            case 19:
                BannerAdController bannerAdController = (BannerAdController) this.target;
                // Destroying before loading leaves one banner at a time; the repost with the delay
                // from e.n() turns this into a refresh loop that runs until the runnable is
                // removed from the handler.
                bannerAdController.destroyBanner();
                bannerAdController.loadBanner();
                bannerAdController.handler.postDelayed(this, com.google.android.material.shape.e.n());
                return;
            case 20:
                MiniPlayerController miniPlayerController = (MiniPlayerController) this.target;
                miniPlayerController.updateProgress();
                // A fixed 1000 ms repost refreshes progress once a second for as long as the
                // runnable stays queued.
                miniPlayerController.handler.postDelayed(this, 1000L);
                return;
            case 21:
                PodcastEpisodeDetailFragment fragment = (PodcastEpisodeDetailFragment) this.target;
                // A null binding skips the work but still reaches the repost at the end, so the
                // one-second loop keeps running with no view.
                if (fragment.binding != null) {
                    android.support.v4.media.i mediaController = (android.support.v4.media.i) fragment.castPlayer.controller;
                    if (mediaController != null) {
                        PlaybackStateCompat playbackState = mediaController.o();
                        // Works only while the state is STATE_PLAYING or a scroll is still
                        // pending.
                        if ((playbackState != null && playbackState.getState() == PlaybackState.STATE_PLAYING) || fragment.scrollPending) {
                            PlaybackStateCompat currentState = mediaController.o();
                            if (currentState != null) {
                                // Stays -1 while no chapter ends before the position.
                                int lastPassedIndex = -1;
                                long position = currentState.getPosition();
                                List<EpisodeChapter> chapters = fragment.chapterAdapter.items;
                                if (!chapters.isEmpty()) {
                                    Iterator<EpisodeChapter> it = chapters.iterator();
                                    int index = 0;
                                    // Index of the chapter containing the position, else of the last chapter already passed
                                    while (true) {
                                        if (it.hasNext()) {
                                            int nextIndex = index + 1;
                                            EpisodeChapter chapter = it.next();
                                            long start = chapter.start;
                                            long end = chapter.end;
                                            // Bounds are inclusive. With chapters 0–10 and 20–30
                                            // and position 15, the first is passed
                                            // (lastPassedIndex 0), the second starts later, the
                                            // iterator ends and index becomes 0. Position 25
                                            // breaks at index 1, and position 5 breaks at index 0.
                                            if (position > end || start > position) {
                                                if (position > end) {
                                                    lastPassedIndex = index;
                                                }
                                                index = nextIndex;
                                                continue;
                                            }
                                        } else {
                                            index = lastPassedIndex;
                                        }
                                        break;
                                    }
                                    // index is -1 only when no chapter contains or precedes the
                                    // position, and then no chapter is marked current.
                                    if (index >= 0) {
                                        fragment.chapterAdapter.setCurrentChapter(index);
                                        // A pending scroll takes priority over auto-scroll and is
                                        // used up once the position is past 0; at position 0 it
                                        // stays pending for the next tick.
                                        if (fragment.scrollPending && position > 0) {
                                            fragment.scrollPending = false;
                                            h1 layoutManager = fragment.binding.recyclerView.getLayoutManager();
                                            if (layoutManager instanceof LinearLayoutManager) {
                                                linearLayoutManager = (LinearLayoutManager) layoutManager;
                                            }
                                            if (linearLayoutManager != null) {
                                                linearLayoutManager.scrollToPositionWithOffset(index, 0);
                                            }
                                        } else if (fragment.autoScroll && !fragment.userScrolling) {
                                            h1 layoutManager = fragment.binding.recyclerView.getLayoutManager();
                                            if (layoutManager instanceof LinearLayoutManager) {
                                                linearLayoutManager = (LinearLayoutManager) layoutManager;
                                            }
                                            if (linearLayoutManager != null) {
                                                linearLayoutManager.scrollToPositionWithOffset(index, 0);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every path through this case reaches here, so the check repeats every 1000 ms
                // whether or not anything changed.
                fragment.handler.postDelayed(this, 1000L);
                return;
            case 22:
                com.bumptech.glide.k manager = (com.bumptech.glide.k) this.target;
                manager.c.m(manager);
                return;
            case 23:
                ob queueOwner = (ob) this.target;
                // Returns only when its thread is interrupted. It blocks in remove() until a
                // reference is enqueued, so it needs a thread of its own.
                while (true) {
                    try {
                        queueOwner.a0((com.bumptech.glide.load.engine.b) queueOwner.c_3.remove());
                    } catch (InterruptedException e) {
                        // The interrupt flag is set again before returning, so code further up the
                        // stack still sees the thread as interrupted.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 24:
                lb videoPlayer = (lb) this.target;
                // Nothing runs and nothing is reposted while o.fm(videoPlayer) returns null.
                if (o.fm(videoPlayer) != null) {
                    long currentPosition = videoPlayer.gof();
                    // The check below needs a positive position, ajl() true and an o.ro value
                    // other than Long.MIN_VALUE.
                    if (currentPosition > 0 && videoPlayer.ajl() && o.ro(videoPlayer) != Long.MIN_VALUE) {
                        try {
                            // When the position equals o.ro, o.fm gets 701 and 800 and then true,
                            // but only once o.yz is at least 400 and o.lb is false; o.yz plus
                            // o.jnr is passed to o.fm on each such tick.
                            if (o.ro(videoPlayer) == currentPosition) {
                                if (!o.lb(videoPlayer) && o.yz(videoPlayer) >= 400L) {
                                    o.fm(videoPlayer, 701, 800);
                                    o.fm(videoPlayer, true);
                                }
                                o.fm(videoPlayer, o.yz(videoPlayer) + o.jnr(videoPlayer));
                            } else {
                                // When the position has changed and o.lb is true, o.ro gets o.ajl
                                // plus o.yz and o.fm gets 702 and 800; 0 and false are then passed
                                // to o.fm whether or not o.lb was true.
                                if (o.lb(videoPlayer)) {
                                    o.ro(videoPlayer, o.ajl(videoPlayer) + o.yz(videoPlayer));
                                    o.fm(videoPlayer, 702, 800);
                                    o.ajl(videoPlayer);
                                    o.wsy(videoPlayer);
                                }
                                o.fm(videoPlayer, 0L);
                                o.fm(videoPlayer, false);
                            }
                        } catch (Throwable error) {
                            error.getMessage();
                        }
                    }
                    // With a positive qhl(), o.fm gets the position and qhl() only when the
                    // position differs from o.ro, and o.lb then receives the position.
                    if (videoPlayer.qhl() > 0) {
                        if (o.ro(videoPlayer) != currentPosition) {
                            o.fm(videoPlayer, currentPosition, videoPlayer.qhl());
                        }
                        o.lb(videoPlayer, currentPosition);
                    }
                    // While ro() is false the runnable reposts itself on o.wu after o.jnr
                    // milliseconds, unless o.wu is null; once ro() is true it makes a last call
                    // with qhl() as both values and stops.
                    if (!videoPlayer.ro()) {
                        if (o.wu(videoPlayer) != null) {
                            o.wu(videoPlayer).postDelayed(this, o.jnr(videoPlayer));
                            return;
                        }
                        return;
                    }
                    o.fm(videoPlayer, videoPlayer.qhl(), videoPlayer.qhl());
                    return;
                }
                return;
            case 25:
                TrackingManager.startTracking(((ForegroundObserver) this.target).a);
                return;
            case 26:
                SendShortFormVideoMetricsWorker sendShortFormVideoMetricsWorker = (SendShortFormVideoMetricsWorker) this.target;
                Call<?> call = sendShortFormVideoMetricsWorker.k;
                // cancel() is only called on a call that exists and isn't already cancelled.
                if (call == null || call.isCanceled()) {
                    return;
                }
                sendShortFormVideoMetricsWorker.k.cancel();
                return;
            case 27:
                ((com.digitalturbine.ignite.authenticator.a) this.target).a_3.b();
                return;
            case 28:
                com.digitalturbine.ignite.authenticator.decorator.b igniteServiceConnection = (com.digitalturbine.ignite.authenticator.decorator.b) this.target;
                // The intent is built and bound while holding l, so runs of this case that hold
                // the same lock bind one at a time.
                synchronized (igniteServiceConnection.l) {
                    Intent intent = new Intent();
                    intent.setClassName(igniteServiceConnection.h, "com.digitalturbine.ignite.cl.IgniteRemoteService");
                    Context context = igniteServiceConnection.e;
                    if (context != null) {
                        try {
                            // A null context skips the bind silently.
                            context.bindService(intent, igniteServiceConnection, Context.BIND_AUTO_CREATE);
                        } catch (Throwable bindError) {
                            Object[] logArgs = {bindError};
                            com.fyber.inneractive.sdk.ignite.k logger = com.digitalturbine.ignite.authenticator.logger.a.b.a;
                            if (logger != null) {
                                logger.e("Failed to bind IgniteRemoteService", logArgs);
                            }
                            // A failure whose message contains "Too many bind requests" is only
                            // logged; any other failure, including one with no message, is also
                            // reported as ONE_DT_GENERAL_ERROR with IGNITE_SERVICE_UNAVAILABLE.
                            if (bindError.getMessage() == null || !bindError.getMessage().contains("Too many bind requests")) {
                                com.digitalturbine.ignite.authenticator.events.a.b(com.digitalturbine.ignite.authenticator.events.c.ONE_DT_GENERAL_ERROR, com.facebook.appevents.ml.i.d(bindError, com.digitalturbine.ignite.authenticator.events.b.IGNITE_SERVICE_UNAVAILABLE));
                            }
                        }
                    }
                }
                return;
            default:
                // Reached for type 29 and above and for any negative type.
                MediaView mediaView = (MediaView) this.target;
                // The old child views and API are dropped first; the new API comes from a loader
                // made with the constructor params' context and is attached before initialize
                // receives those params and this view.
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
        }
    }
}
