/*
 * Bundles five captured values and a type code into one object that can serve as a future
 * resolver, an Rx function, a task continuation, a non-null consumer or an e5.a callback. Each
 * interface method except accept ignores the type. Each such method casts the five fields to the
 * parameter types of one static helper and passes the incoming value last. accept switches on the
 * type: type 3 turns a prepared a0 into a VastVideoPlayerPresenter, and any other type turns a raw
 * VideoPlayer into an a0. The result consumer of that default branch is itself a c, and its type-3
 * branch takes exactly the Either of a0 or Exception that the default branch emits.
 */
package androidx.work;

import android.media.AudioManager;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.m0;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.j;
import com.google.firebase.inappmessaging.internal.m;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.o;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.smaato.sdk.video.vast.vastplayer.SkipButtonVisibilityManager;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VideoSettings;
import com.smaato.sdk.video.vast.vastplayer.VideoViewResizeManager;
import com.smaato.sdk.video.vast.vastplayer.a0;
import com.smaato.sdk.video.vast.vastplayer.b0;
import com.smaato.sdk.video.vast.vastplayer.e;
import com.smaato.sdk.video.vast.vastplayer.exception.MalformedVideoPlayerException;
import com.smaato.sdk.video.vast.vastplayer.exception.UnsupportedVideoPlayerException;
import com.smaato.sdk.video.vast.vastplayer.q;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

import io.reactivex.functions.Function;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

import p.haeg.w.e5;
import p.haeg.w.kt;
import p.haeg.w.nt;

/** Shared callback implementation; {@link #type} selects the behaviour of {@link #accept(Object)}. */
public final class c implements CallbackToFutureAdapter.Resolver, Function, Continuation, NonNullConsumer, e5.a {
    public final Object c;
    public final Object b;
    public final Object d;
    public final Object e;
    public final Object f;
    public final int type;

    /**
     * Fields are read by letter, not by constructor position: this constructor stores its second
     * argument in d and its third in b, and every method casts them by that layout.
     */
    public c(Object target, Object arg1, Object arg2, Object arg3, Object arg4, int type) {
        this.type = type;
        this.c = target;
        this.d = arg1;
        this.b = arg2;
        this.e = arg3;
        this.f = arg4;
    }

    /**
     * Fixes type to 1 and lays out the fields exactly as apply reads them: manager in c, key in b,
     * helper in d, client in e and the last argument in f.
     */
    public c(InAppMessageStreamManager streamManager, String key, j helper, m client, com.google.firebase.crashlytics.c crashlytics) {
        this.type = 1;
        this.c = streamManager;
        this.b = key;
        this.d = helper;
        this.e = client;
        this.f = crashlytics;
    }

    @Override
    public Object apply(Object value) {
        return InAppMessageStreamManager.F((InAppMessageStreamManager) this.c, (String) this.b, (j) this.d, (m) this.e, (com.google.firebase.crashlytics.c) this.f, (o) value);
    }

    /**
     * Hands the completer to OperationKt.a along with the Executor in c, the Tracer in d, the name
     * in b, the block in e and the m0 in f, and returns what that call returns.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return OperationKt.a((Executor) this.c, (Tracer) this.d, (String) this.b, (Function0<?>) this.e, (m0) this.f, completer);
    }

    /**
     * Forwards the kt in c, the untyped d, the String in b and the two Integer fields to nt.b.
     */
    @Override
    public Object run_2() {
        return nt.b((kt) this.c, this.d, (String) this.b, (Integer) this.e, (Integer) this.f);
    }

    /**
     * As a task continuation, receives the finished task and passes it last to
     * ConfigFetchHandler.a, after the two captured tasks, the Date and the Map.
     */
    @Override
    public Object then(Task task) {
        return ConfigFetchHandler.a((ConfigFetchHandler) this.c, (Task) this.d, (Task) this.b, (Date) this.e, (Map) this.f, task);
    }

    @Override
    public void accept(Object value) {
        // Only accept consults type: 3 builds a presenter, and every other value runs the
        // player-preparation branch.
        switch (this.type) {
            case 3: {
                q presenterFactory = (q) this.c;
                com.smaato.sdk.core.log.Logger logger = (com.smaato.sdk.core.log.Logger) this.d;
                VastScenario vastScenario = (VastScenario) this.b;
                com.smaato.sdk.video.vast.vastplayer.j playerComponent = (com.smaato.sdk.video.vast.vastplayer.j) this.e;
                androidx.car.app.utils.a resultConsumer = (androidx.car.app.utils.a) this.f;
                Either either = (Either) value;
                // getClass is called here only for its NullPointerException when the captured
                // object is null.
                presenterFactory.getClass();
                // A non-null right side means the earlier step failed, so the same exception is
                // passed on unchanged as a right value and no presenter is built.
                Exception error = (Exception) either.right();
                if (error != null) {
                    resultConsumer.accept(Either.right(error));
                    return;
                }
                a0 preparedPlayer = Objects.requireNonNull((a0) either.left());
                // Two element presenters come from the same logger, one for the media-file
                // scenario and one for the whole scenario. A state machine is also created from
                // the scenario, and all of them go into the new presenter with the prepared
                // player.
                VastElementPresenter mediaFilePresenter = presenterFactory.c.create(logger, vastScenario.vastMediaFileScenario);
                VastElementPresenter scenarioPresenter = presenterFactory.b.create(logger, vastScenario);
                StateMachine<com.smaato.sdk.video.vast.vastplayer.d, e> stateMachine = presenterFactory.d.create(vastScenario);
                resultConsumer.accept(Either.left(new VastVideoPlayerPresenter(logger, playerComponent, scenarioPresenter, mediaFilePresenter, preparedPlayer, stateMachine)));
                return;
            }
            default: {
                b0 playerPreparer = (b0) this.c;
                VastMediaFileScenario vastMediaFileScenario = (VastMediaFileScenario) this.d;
                VastErrorTracker vastErrorTracker = (VastErrorTracker) this.b;
                c resultConsumer = (c) this.e;
                VideoSettings videoSettings = (VideoSettings) this.f;
                Either either = (Either) value;
                playerPreparer.getClass();
                MediaFile mediaFile = vastMediaFileScenario.mediaFile;
                Exception error = (Exception) either.right();
                if (error == null) {
                    VideoPlayer videoPlayer = Objects.requireNonNull((VideoPlayer) either.left());
                    // The duration is written into the shared VideoSettings first, so the
                    // skip-button manager created two lines later receives settings that already
                    // carry it.
                    videoSettings.updateVideoDurationMillis(videoPlayer.getDuration());
                    VideoViewResizeManager resizeManager = VideoViewResizeManager.create(mediaFile);
                    SkipButtonVisibilityManager skipButtonManager = SkipButtonVisibilityManager.create(videoSettings);
                    // Sound only when the ringer is in normal mode and video sound is enabled
                    videoPlayer.setVolume((videoPlayer.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && videoSettings.isVideoSoundOn) ? 1.0f : 0.0f);
                    resultConsumer.accept(Either.left(new a0(videoPlayer, resizeManager, skipButtonManager, playerPreparer.b, videoSettings)));
                } else {
                    // Rethrowing the error lets the catch clauses sort it by type:
                    // UnsupportedVideoPlayerException or MalformedVideoPlayerException is tracked
                    // with code 405 and any other exception with 400. Either way, the original
                    // error then goes to the consumer.
                    try {
                        throw error;
                    } catch (UnsupportedVideoPlayerException | MalformedVideoPlayerException ignored) {
                        vastErrorTracker.track(new PlayerState.Builder().setErrorCode(405).build());
                    } catch (Exception ignored) {
                        vastErrorTracker.track(new PlayerState.Builder().setErrorCode(400).build());
                    }
                    resultConsumer.accept(Either.right(error));
                }
                return;
            }
        }
    }
}
