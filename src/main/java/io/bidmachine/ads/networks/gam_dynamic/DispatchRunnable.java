/*
 * Runs one of many unrelated deferred jobs, chosen by taskType. Each job casts the shared payload
 * to the type it expects and acts on it: releasing or destroying ad objects, passing an
 * estimated-price result from a versioned banner ad to its load listener, media playback
 * housekeeping, network timeouts and view updates. A caller pairs a payload with the matching
 * taskType, usually through the two-argument constructor, and hands the runnable to a thread or
 * handler. run does all the work and keeps no state between calls. A payload that does not match
 * its taskType fails with ClassCastException at the cast.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Surface;

import androidx.compose.runtime.e1;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.ResponseInfo;
import com.tappx.a.e5;

import io.bidmachine.ads.networks.gam.GamAdLoader;
import io.bidmachine.ads.networks.mraid.MraidFullscreenHolder;
import io.bidmachine.ads.networks.vast.VastFullscreenHolder;
import io.bidmachine.core.BidMachineLogger;
import io.bidmachine.iab.mraid.MraidView;
import io.bidmachine.iab.mraid.MraidViewBuilder;
import io.bidmachine.iab.vast.activity.VastAd;
import io.bidmachine.media3.exoplayer.ExoPlaybackException;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.rendering.internal.meanbackground.ScheduledTask;
import io.bidmachine.util.network.NetworkError;
import io.bidmachine.util.network.NetworkRequest;
import io.cloudx.adapter.magnite.Initializer;
import io.cloudx.sdk.CloudXLogger;
import io.cloudx.sdk.internal.renderer.BaseWebView;
import io.cloudx.sdk.internal.renderer.mraid.MraidBridge;
import io.grpc.internal.b3;
import io.grpc.internal.e4;
import io.grpc.l1;

import java.util.Locale;
import java.util.concurrent.TimeoutException;

import net.pubnative.lite.sdk.location.HyBidLocationManager;
import net.pubnative.lite.sdk.network.PNHttpClient;
import net.pubnative.lite.sdk.network.PendingRequest;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

public final class DispatchRunnable implements Runnable {

    /**
     * Object the selected job works on; its runtime type must be the one that the case for
     * taskType casts it to.
     */
    public final Object payload;
    /**
     * Selects the job in run; values 0 to 28 have their own case and any other value falls to the
     * default case.
     */
    public final int    taskType;

    /**
     * Builds the message-delivery job: taskType is fixed at 11, and only message is kept, as the
     * payload.
     */
    public DispatchRunnable(io.bidmachine.media3.exoplayer.t source, io.bidmachine.media3.exoplayer.i0 message) {
        this.taskType = 11;
        this.payload = message;
    }

    public DispatchRunnable(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0:
                GamDynamicBaseAd ad = (GamDynamicBaseAd) payload;
                // Failures in releaseAd are logged and not rethrown, so they never leave run.
                try {
                    ad.releaseAd();
                } catch (Throwable t) {
                    BidMachineLogger.log(t);
                }
                break;
            case 1:
                com.google.ads.mediation.d v21Publisher = (com.google.ads.mediation.d) payload;
                io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.GamBannerAd v21Ad
                        = (io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.GamBannerAd) v21Publisher.d;
                // Stays null unless an ad view exists and yields either an estimated price or
                // response info text.
                EstimatedPriceInfo priceInfo = null;
                if (v21Ad.adView != null) {
                    BaseAdView adView = v21Ad.adView;
                    // The extractor is given the ad view and the fixed array of names below; its
                    // result may be null.
                    Waterfall.Result.EstimatedPrice estimatedPrice = io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.EstimatedPriceExtractor.extract(
                            adView, new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"});
                    ResponseInfo responseInfo = adView.getResponseInfo();
                    String responseInfoString = null;
                    if (responseInfo != null) {
                        responseInfoString = responseInfo.toString();
                    }
                    // Example: no price but a response info string still gives an
                    // EstimatedPriceInfo with a null price, while both null leaves priceInfo null.
                    if (estimatedPrice != null || responseInfoString != null) {
                        priceInfo = new EstimatedPriceInfo(estimatedPrice, responseInfoString);
                    }
                }
                // The ad receives the result first, and only then is the listener in e told about
                // the load with the same value.
                v21Ad.applyResult(priceInfo);
                ((AdUnitLoadListener) v21Publisher.e).onAdUnitLoaded(v21Ad, priceInfo);
                break;

            case 2:
                // Same flow as case 1, but with the version 22 banner ad and extractor.
                com.google.ads.mediation.d v22Publisher = (com.google.ads.mediation.d) payload;
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.GamBannerAd v22Ad
                        = (io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.GamBannerAd) v22Publisher.d;
                EstimatedPriceInfo v22PriceInfo = null;
                if (v22Ad.adView != null) {
                    BaseAdView adView = v22Ad.adView;
                    Waterfall.Result.EstimatedPrice estimatedPrice = io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.EstimatedPriceExtractor.extract(
                            adView, new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"});
                    ResponseInfo responseInfo = adView.getResponseInfo();
                    String responseInfoString = null;
                    if (responseInfo != null) {
                        responseInfoString = responseInfo.toString();
                    }
                    if (estimatedPrice != null || responseInfoString != null) {
                        v22PriceInfo = new EstimatedPriceInfo(estimatedPrice, responseInfoString);
                    }
                }
                v22Ad.applyResult(v22PriceInfo);
                ((AdUnitLoadListener) v22Publisher.e).onAdUnitLoaded(v22Ad, v22PriceInfo);
                break;

            case 3:
                // Same flow as case 1, but with the version 23 banner ad and extractor.
                com.google.ads.mediation.d v23Publisher = (com.google.ads.mediation.d) payload;
                io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.GamBannerAd v23Ad
                        = (io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.GamBannerAd) v23Publisher.d;
                EstimatedPriceInfo v23PriceInfo = null;
                if (v23Ad.adView != null) {
                    BaseAdView adView = v23Ad.adView;
                    Waterfall.Result.EstimatedPrice estimatedPrice = io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.EstimatedPriceExtractor.extract(
                            adView, new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"});
                    ResponseInfo responseInfo = adView.getResponseInfo();
                    String responseInfoString = null;
                    if (responseInfo != null) {
                        responseInfoString = responseInfo.toString();
                    }
                    if (estimatedPrice != null || responseInfoString != null) {
                        v23PriceInfo = new EstimatedPriceInfo(estimatedPrice, responseInfoString);
                    }
                }
                v23Ad.applyResult(v23PriceInfo);
                ((AdUnitLoadListener) v23Publisher.e).onAdUnitLoaded(v23Ad, v23PriceInfo);
                break;

            case 4:
                MraidFullscreenHolder fullscreenHolder = (MraidFullscreenHolder) payload;
                try {
                    MraidView mraidAd = fullscreenHolder.mraidView;
                    if (mraidAd != null) mraidAd.destroy();
                } catch (Throwable t) {
                    BidMachineLogger.log(t);
                }
                // Cleared even when destroy threw, so the holder no longer refers to the view
                // afterwards.
                fullscreenHolder.mraidView = null;
                break;
            case 5:
                GamAdLoader gamAdLoader = (GamAdLoader) payload;
                try {
                    MraidViewBuilder mraidViewBuilder = (MraidViewBuilder) gamAdLoader.adObject;
                    if (mraidViewBuilder != null) mraidViewBuilder.destroy();
                } catch (Throwable t) {
                    BidMachineLogger.log(t);
                }
                // As in case 4, the field is cleared whether or not destroy succeeded.
                gamAdLoader.adObject = null;
                break;

            case 6:
                VastFullscreenHolder vastFullscreenHolder = (VastFullscreenHolder) payload;
                VastAd vastAd = vastFullscreenHolder.vastAd;
                // Unlike cases 4 and 5, this destroy is not wrapped; if it throws, the exception
                // leaves run and vastAd stays set.
                if (vastAd != null) vastAd.destroy();
                vastFullscreenHolder.vastAd = null;
                break;

            case 7:
                io.bidmachine.media3.common.util.n listenerEntry = (io.bidmachine.media3.common.util.n) payload;
                io.bidmachine.media3.exoplayer.upstream.d meterListener =
                        (io.bidmachine.media3.exoplayer.upstream.d) listenerEntry.a.get();
                if (meterListener != null) {
                    int type = listenerEntry.c.b();
                    io.bidmachine.media3.exoplayer.upstream.e estimator = meterListener.a;
                    // Every read and write of the estimator below happens while holding its
                    // monitor.
                    synchronized (estimator) {

                        // Returns without changes when n is nonzero while e is false, or when n
                        // already equals the new type and o_2 is set.
                        if ((estimator.n != 0 && !estimator.e) || (estimator.n == type && estimator.o_2 != null)) {
                            return;
                        }
                        estimator.n = type;

                        // Types 1, 0 and 8 only record n; any other type also fills o_2 if needed
                        // and restarts the counters below.
                        if (type != 1 && type != 0 && type != 8) {
                            if (estimator.o_2 == null) {
                                // The country code comes from the telephony network country when
                                // the context, the service and a non-empty value are all present;
                                // otherwise it comes from the default locale's country.
                                String countryIso = null;
                                Context context = estimator.a_3;
                                if (context != null) {
                                    TelephonyManager telephonyManager =
                                            (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                                    if (telephonyManager != null) {
                                        String networkCountryIso = telephonyManager.getNetworkCountryIso();
                                        if (!TextUtils.isEmpty(networkCountryIso)) {
                                            countryIso = com.google.common.base.b.x(networkCountryIso);
                                        }
                                    }
                                }
                                if (countryIso == null) {
                                    countryIso = com.google.common.base.b.x(Locale.getDefault().getCountry());
                                }
                                estimator.o_2 = countryIso;
                            }

                            estimator.l = estimator.a(type);

                            estimator.d.getClass();
                            long elapsedRealtime = SystemClock.elapsedRealtime();

                            // Elapsed time since h is passed only when g is positive, and 0
                            // otherwise. Example: h = 1000, now = 4500 and g = 1 give 3500.
                            int timeSinceResetMs = estimator.g > 0
                                    ? ((int) (elapsedRealtime - estimator.h)) : 0;
                            estimator.b(timeSinceResetMs, estimator.i, estimator.l);

                            // The counters and the sorter restart from the current time only after
                            // b has been called with the old value of i.
                            estimator.h = elapsedRealtime;
                            estimator.i = 0L;
                            estimator.k = 0L;
                            estimator.j = 0L;
                            io.bidmachine.media3.exoplayer.upstream.n sorter = estimator.f;
                            sorter.a.clear();
                            sorter.c = -1;
                            sorter.d = 0;
                            sorter.e = 0;
                        }
                    }
                }
                break;

            case 8:
                e1 receiverRegistration = (e1) payload;
                ((Context) receiverRegistration.c).unregisterReceiver(
                        (androidx.media3.exoplayer.b) receiverRegistration.d_3);
                break;

            case 9:
                androidx.media3.exoplayer.b noisyReceiver = (androidx.media3.exoplayer.b) payload;
                e1 registration = (e1) noisyReceiver.d;
                // Z0(3, false) is called only when b_3 is set on the registration; otherwise the
                // job does nothing.
                if (registration.b_3) {
                    io.bidmachine.media3.exoplayer.m listener = (io.bidmachine.media3.exoplayer.m) noisyReceiver.b;
                    listener.a.Z0(3, false);
                }
                break;

            case 10:
                io.bidmachine.media3.exoplayer.p_2 player =
                        (io.bidmachine.media3.exoplayer.p_2) payload;
                io.bidmachine.media3.common.util.b sessionGuard = player.G;
                Context context = player.f;
                int sdkInt = io.bidmachine.media3.common.util.v.a_3;
                // The generated id is stored in e first, and then passed in a TaskRunnable of type
                // 20 to the c method of b.
                Integer audioSessionId = (Integer) (sessionGuard.e =
                        io.bidmachine.media3.common.audio.b.y(context).generateAudioSessionId());
                ((io.bidmachine.media3.common.util.t) sessionGuard.b)
                        .c(new io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.TaskRunnable(
                                20, sessionGuard, audioSessionId));
                break;

            case 11:
                io.bidmachine.media3.exoplayer.i0 message =
                        (io.bidmachine.media3.exoplayer.i0) payload;
                try {
                    // Acquires and releases the message's monitor before delivering it
                    synchronized (message) {
                    }
                    // a(true) runs in finally, so the message is marked whether or not
                    // handleMessage throws.
                    try {
                        message.a_3.handleMessage(message.c, message.d);
                    } finally {
                        message.a(true);
                    }
                } catch (ExoPlaybackException error) {
                    // ExoPlaybackException is logged and then rethrown unchecked, since run cannot
                    // throw checked exceptions.
                    io.bidmachine.media3.common.util.a.o(
                            "Unexpected error delivering message on external thread.", error);
                    throw new RuntimeException(error);
                }
                break;

            case 12:
                io.bidmachine.media3.exoplayer.analytics.d analyticsCollector =
                        (io.bidmachine.media3.exoplayer.analytics.d) payload;
                // Calls z with u(), 1028 and a c(22) object, then calls e() on f, in that order.
                analyticsCollector.z(analyticsCollector.u(),
                        1028,
                        new io.bidmachine.media3.exoplayer.analytics.c(22));
                analyticsCollector.f.e();
                break;

            case 13:
                io.bidmachine.media3.exoplayer.audio.l audioSink =
                        (io.bidmachine.media3.exoplayer.audio.l) payload;

                // Acts only once h0 reaches 300000: h0 = 300000 sets O0 and resets h0 to 0, while
                // 299999 leaves both unchanged.
                if (audioSink.h0 >= 300000L) {
                    io.bidmachine.media3.exoplayer.audio.o renderer =
                            (io.bidmachine.media3.exoplayer.audio.o) audioSink.r.b;
                    renderer.O0 = true;
                    audioSink.h0 = 0L;
                }
                break;
            case 14:
                ((e5) payload).C();
                break;

            case 15:
                io.bidmachine.media3.exoplayer.mediacodec.f codecCallback =
                        (io.bidmachine.media3.exoplayer.mediacodec.f) payload;
                // m is decremented under the lock on b unless n is set. Example: m = 1 becomes 0
                // and calls a(), while m = 0 becomes -1 and stores an IllegalStateException in o.
                synchronized (codecCallback.b) {
                    if (!codecCallback.n) {
                        codecCallback.m--;
                        long count = codecCallback.m;
                        if (count <= 0) {
                            if (count < 0) {
                                java.lang.IllegalStateException error =
                                        new java.lang.IllegalStateException();
                                // Java lets a thread re-enter a monitor it already holds, so this
                                // nested lock on b does not block.
                                synchronized (codecCallback.b) {
                                    codecCallback.o = error;
                                }
                            } else {
                                codecCallback.a();
                            }
                        }
                    }
                }
                break;

            case 16:
                io.bidmachine.media3.exoplayer.video.spherical.h sphericalView =
                        (io.bidmachine.media3.exoplayer.video.spherical.h) payload;
                Surface surface = sphericalView.h;
                // When a surface exists, each listener gets W0(null) before g and the surface are
                // released.
                if (surface != null) {
                    for (io.bidmachine.media3.exoplayer.m listener : sphericalView.a) {
                        listener.a.W0(null);
                    }
                }
                if (sphericalView.g != null) {
                    sphericalView.g.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are cleared, so a later run finds nothing to release.
                sphericalView.g = null;
                sphericalView.h = null;
                break;

            case 17:
                io.bidmachine.media3.ui.d controls =
                        (io.bidmachine.media3.ui.d) payload;
                controls.d(false);
                break;

            case 18:
                io.bidmachine.media3.ui.m playerView =
                        (io.bidmachine.media3.ui.m) payload;
                playerView.o();
                break;

            case 19:
                io.bidmachine.media3.ui.v timeBar =
                        (io.bidmachine.media3.ui.v) payload;
                timeBar.invalidate();
                break;

            // Finishes the request with true and a NetworkError that wraps a TimeoutException.
            case 20:
                ((NetworkRequest) payload)
                        .finish(true,
                        new NetworkError(
                                new TimeoutException("NetworkRequest timeout reached")));
                break;
            case 21:
                Initializer.a((CloudXLogger) payload);
                break;
            case 22:
                BaseWebView.a((BaseWebView) payload);
                break;
            case 23:
                MraidBridge.b((MraidBridge) payload);
                break;
            case 24:
                io.grpc.internal.i cloudxAdHolder = (io.grpc.internal.i) payload;
                ScheduledTask scheduledTask = cloudxAdHolder.d;
                // The task runs only when its handle has neither c nor b set; c on the holder is
                // cleared either way.
                if (scheduledTask != null) {
                    l1 handle = (l1) scheduledTask.handle;
                    if (!handle.c && !handle.b) scheduledTask.execute();
                }
                cloudxAdHolder.c = null;
                break;

            case 25:
                ((b3) payload).e();
                break;
            // Hands a vast TaskRunnable of type 19, built from e, to the a method of b_3.
            case 26:
                ((e4) payload).e.b_3.a(new io.bidmachine.iab.vast.TaskRunnable(((e4) payload).e, 19));
                break;
            case 27:
                ((HyBidLocationManager) payload).stopLocationUpdates();
                break;
            case 28:
                PNHttpClient.a((PendingRequest) payload);
                break;
            // Any taskType without its own case, including negative values, treats the payload as
            // a content info view and closes its layout.
            default:
                ((PNAPIContentInfoView) payload).closeLayout();
                break;
        }
    }
}
