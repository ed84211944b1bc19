/*
 * Follows one waterfall ad unit through its load result, display, payment and expiry, and reports
 * events to the WaterfallLoader held in host.a_3. applyResult stores the price, encodes it into
 * extras and starts the expiration timer. onShown and destroy(true) stop that timer, and when it
 * fires it calls onExpired. onShown and a safe destroy both drop the unit from the loader's cache
 * and, if it was there, ask the network to load the same format again.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.AdsFormat;
import io.bidmachine.ExpirationHandler;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.j;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base for one ad unit in a waterfall. The state, process reference, result and extras fields are
 * public and shared with the loader reached through host.a_3.
 */
public abstract class GamDynamicBaseAd implements ExpirationHandler.Listener {

    public final io.bidmachine.b host;
    public final Waterfall.Configuration.AdUnit adUnit;
    public final AdsFormat format;
    public final WaterfallScheduler scheduler;
    public final j logger;
    public final ExpirationHandler expirationHandler;
    /**
     * Both applyResult and onPaid write to it under one key. ConcurrentHashMap refuses null
     * values, which is why both methods check the encoded string before calling put.
     */
    public final ConcurrentHashMap<String, String> extras;

    // 1 initially; 3 once a result is applied, 5 once shown, 6 once expired
    public volatile int state = 1;

    /**
     * Held weakly, so getProcess can return null after the listener is collected, even while this
     * field is still set.
     */
    public WeakReference<AdProcessListener> processRef;
    @Nullable
    public EstimatedPriceInfo result;

    public GamDynamicBaseAd(
            @NonNull androidx.media3.container.a ignored,
            @NonNull WaterfallScheduler scheduler,
            @NonNull AdsFormat format,
            @NonNull Waterfall.Configuration.AdUnit adUnit,
            @NonNull io.bidmachine.b host) {
        this.logger = new j("GAMDynamicAd");
        this.scheduler = scheduler;
        this.format = format;
        this.adUnit = adUnit;
        this.host = host;
        // Passes this object as the listener, so an expiry from the handler leads to onExpired.
        // The timer is only started in applyResult.
        this.expirationHandler = new ExpirationHandler(adUnit.getExpirationTime(), this);
        this.extras = new ConcurrentHashMap<>();
    }

    /**
     * The scheduler must be a ThreadPoolScheduler, or the cast throws. The runnable is queued on
     * the pool with no delay.
     */
    public final void post(@NonNull Runnable runnable) {
        ((ThreadPoolScheduler) scheduler).schedule(0L, runnable);
    }

    public abstract void releaseAd();

    public abstract void loadAd(@NonNull Context context, @NonNull AdUnitLoadListener resultHandler);

    /**
     * The process reference is cleared in both modes. Only a safe operation stops the timer, posts
     * cleanup and may notify the network per format; otherwise the cache just unfreezes it. Any
     * throwable is reported, not rethrown.
     */
    public final void destroy(boolean isSafeOperation) {
        try {
            io.bidmachine.core.a.b(logger, () -> "Destroy (safe operation = " + isSafeOperation + ")");
            // Calling clear() first means any other holder of this same public WeakReference also
            // sees null afterwards.
            if (processRef != null) {
                processRef.clear();
            }
            processRef = null;
            if (isSafeOperation) {
                expirationHandler.stop();
                io.bidmachine.core.j.m(new DispatchRunnable(this, 0));
            }
            // host.a_3 must be a WaterfallLoader; if the cast fails, the exception goes to the
            // catch below.
            WaterfallLoader waterfallLoader = (WaterfallLoader) host.a_3;
            if (isSafeOperation) {
                // The network is asked to reload only when the unit was actually in the cache, so
                // a unit that was never cached triggers no load.
                if (waterfallLoader.adUnitCache.removeIfCached(this)) {
                    ((GamDynamicNetwork) waterfallLoader.network).tryLoad(format, true);
                }
            } else {
                waterfallLoader.adUnitCache.unfreeze(this);
            }
        } catch (Throwable t) {
            io.bidmachine.core.a.i(t);
        }
    }

    @Nullable
    public final AdProcessListener getProcess() {
        return processRef != null
               ? processRef.get()
               : null;
    }

    public final void applyResult(@Nullable EstimatedPriceInfo result) {
        this.result = result;
        // A null result still sets state 3 and starts the timer, but it writes nothing to extras,
        // so any earlier price stays in place.
        Waterfall.Result.EstimatedPrice estimatedPrice = result != null ? result.estimatedPrice : null;
        io.bidmachine.core.a.b(logger, () -> "applyResult (estimated price = " + estimatedPrice + ")");
        String priceBase64 = null;
        if (estimatedPrice != null) {
            try {
                // NO_WRAP keeps the Base64 text on one line. If encoding throws, the key keeps its
                // previous value.
                priceBase64 = Base64.encodeToString(estimatedPrice.toByteArray(), Base64.NO_WRAP);
            } catch (Exception ignored) {
                // Do nothing
            }
        }
        if (priceBase64 != null) {
            extras.put("gam_estimated_price", priceBase64);
        }
        state = 3;
        expirationHandler.start();
    }

    public final void onShown() {
        io.bidmachine.core.a.b(logger, () -> "onShown");
        WaterfallLoader waterfallLoader = (WaterfallLoader) host.a_3;
        // This is the same cache-and-reload step as a safe destroy. It runs before state 5 is set
        // and the timer is stopped.
        if (waterfallLoader.adUnitCache.removeIfCached(this)) {
            ((GamDynamicNetwork) waterfallLoader.network).tryLoad(format, true);
        }
        waterfallLoader.trackEvent(TrackEventType.AdUnitShown, adUnit, this, null);
        state = 5;
        expirationHandler.stop();
    }

    /**
     * Replaces the gam_estimated_price entry with the paid price when one is given. State and
     * timer are left untouched.
     */
    public final void onPaid(@Nullable Waterfall.Result.EstimatedPrice est) {
        io.bidmachine.core.a.b(logger, () -> "onPaid (estimated price = " + est + ")");
        String priceBase64 = null;
        if (est != null) {
            try {
                priceBase64 = Base64.encodeToString(est.toByteArray(), Base64.NO_WRAP);
            } catch (Exception ignored) {
                // Do nothing
            }
        }
        if (priceBase64 != null) {
            extras.put("gam_estimated_price", priceBase64);
        }
        ((WaterfallLoader) host.a_3).trackEvent(TrackEventType.AdUnitPaidEvent, adUnit, this, null);
    }

    @Override
    public final void onExpired() {
        int currentState = state;
        // The check passes only for state 0 or a state whose f.f result is below 4; for any other
        // state, expiry does nothing.
        if (currentState == 0 || androidx.compose.animation.core.f.f(currentState) < 4) {
            io.bidmachine.core.a.b(logger, () -> "onExpired");
            ((WaterfallLoader) host.a_3).trackEvent(TrackEventType.AdUnitExpired, adUnit, this, null);
            state = 6;
            // Must be read before destroy(true), which clears processRef and would make this null.
            AdProcessListener process = getProcess();
            if (process != null) {
                ((androidx.compose.runtime.tooling.b) ((AdProcessCallbackBase) process).processor).m0();
            }
            destroy(true);
        }
    }


    @Override
    public final String toString() {
        // Joins the logger's string with the ad unit description from GamLogMessages.
        return logger + ", " + GamLogMessages.describeAdUnit(adUnit);
    }
}
