/*
 * Sets up one waterfall controller per ad format from a remote waterfall context, and starts loads
 * on request. Ad unit caches live in a static map keyed by network name, so every instance created
 * with the same name shares one cache. That cache, one event configuration adapter and one
 * scheduler are passed to all controllers of an instance. tryLoad uses each controller's atomic
 * flags so that only the caller who sets isLoading starts a load. reportFailure destroys a failed
 * ad and then passes the error to the process callback.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import android.content.Context;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.versions.GamVersionAdapter;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.BidMachineError;
import io.bidmachine.utils.TaggedLogger;

import java.util.EnumMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GamDynamicNetwork implements AdNetwork {

    /**
     * Shared by all instances and threads, with one cache per network name.
     */
    public static final ConcurrentHashMap<String, AdUnitCache> caches = new ConcurrentHashMap<>();
    /**
     * Guards creation of new caches, so two threads using the same name cannot each put in their
     * own cache.
     */
    public static final Object                       cacheLock = new Object();

    public final GamVersionAdapter                          versionAdapter;
    public final TaggedLogger                               logger;
    public final AtomicBoolean                              initialized;
    public final AdUnitCache                                adUnitCache;
    public final EnumMap<AdsFormat, WaterfallController>    controllers;

    public GamDynamicNetwork(
            Context context,
            androidx.media3.container.a networkParams,
            Waterfall.Context waterfallContext,
            GamVersionAdapter versionAdapter
    ) {
        String networkName = networkParams.a;
        // Double-checked lookup: the lock-free get serves the common case, and the second get
        // inside the lock stops a second cache being made for a name another thread has just
        // added.
        AdUnitCache cache = caches.get(networkName);
        if (cache == null) {
            synchronized (cacheLock) {
                cache = caches.get(networkName);
                if (cache == null) {
                    cache = new AdUnitCache(networkName);
                    caches.put(networkName, cache);
                }
            }
        }

        this.logger = new TaggedLogger("GAMDynamicNetwork");
        this.initialized = new AtomicBoolean(false);
        this.versionAdapter = versionAdapter;
        this.adUnitCache = cache;
        this.controllers = new EnumMap<>(AdsFormat.class);

        EventConfigurationAdapter eventAdapter = new EventConfigurationAdapter(waterfallContext.getEventConfig());
        ThreadPoolScheduler scheduler = new ThreadPoolScheduler();

        for (Waterfall.Configuration config : waterfallContext.getConfigurationsList()) {
            // Configurations whose format maps to no AdsFormat are skipped; a later configuration
            // with the same format replaces the earlier controller.
            AdsFormat adsFormat = AdsFormat.byRemoteName(config.getFormat());
            if (adsFormat == null) continue;

            WaterfallController controller = new WaterfallController(
                    context, networkParams, adsFormat, config, versionAdapter, this,
                    adUnitCache, eventAdapter, scheduler);
            controllers.put(adsFormat, controller);
        }
    }

    /**
     * Destroys the ad, when one is given, passing true only for a nonzero state whose f.f value is
     * at least 4; then reports the error through the callback's processor.
     */
    public static void reportFailure(AdProcessCallbackBase callback, GamDynamicBaseAd ad, BidMachineError error) {
        if (ad != null) {
            int state = ad.state;
            boolean isSafeOperation = state != 0 && androidx.compose.animation.core.f.f(state) >= 4;
            ad.destroy(isSafeOperation);
        }
        ((androidx.compose.runtime.tooling.b) callback.processor).n0(error);
    }

    /**
     * Returns false only when no controller exists for the format; otherwise it returns true,
     * whether or not a new load was started.
     */
    public final boolean tryLoad(AdsFormat format, boolean forceProcessor) {
        WaterfallController controller = this.controllers.get(format);
        if (controller == null) return false;

        AtomicBoolean waterfallRunning = controller.isWaterfallRunning;
        // The compare-and-set lets exactly one caller move isLoading from false to true and start
        // the load. A caller that loses only sets isRequesting, and only when forceProcessor is
        // true and the waterfall is not running.
        if (!controller.isLoading.compareAndSet(false, true)) {
            if (forceProcessor && !waterfallRunning.get()) {
                controller.isRequesting.set(true);
            }
        } else {
            // The running flag and a zeroed retry count are set before startLoading, so the load
            // starts from a fresh state.
            waterfallRunning.set(true);
            controller.retryCount.set(0);
            controller.startLoading();
        }
        return true;
    }
}
