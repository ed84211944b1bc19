package io.bidmachine.ads.networks.gam_dynamic;

import android.content.Context;
import android.text.TextUtils;

import com.google.protobuf.StringValue;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt64Value;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The WaterfallController class is responsible for controlling the flow of waterfall loading based on the provided configurations.
 */
public final class WaterfallController {

    /**
     * Shared by all controllers; the refresh request that WaterfallLoader.finish sends runs on
     * this executor.
     */
    public static final io.bidmachine.util.taskmanager.coroutine.CoroutineExecutor requestExecutor = new io.bidmachine.util.taskmanager.coroutine.CoroutineExecutor();
    // Logger for the WaterfallController
    public final io.bidmachine.utils.LogTag logger;

    // List of ad units in the waterfall
    public final LinkedList<Waterfall.Configuration.AdUnit> adUnitQueue;
    public final AtomicBoolean isLoading;
    // Waterfall running status
    public final AtomicBoolean isWaterfallRunning;
    public final AtomicBoolean isRequesting;
    // Retry attempt count
    public final AtomicInteger retryCount;
    // Application context
    public final Context context;
    // SDK information
    public final androidx.media3.container.a sdkInfo;
    // Ad Format
    public final AdsFormat adsFormat;
    // Version adapter for GAM
    public final io.bidmachine.ads.networks.gam_dynamic.versions.GamVersionAdapter versionAdapter;
    // Network for handling ad events
    public final GamDynamicNetwork network;
    // Cache for ad units
    public final AdUnitCache adUnitCache;
    // Event tracker for ad units
    public final EventConfigurationAdapter eventTracker;
    // Executors for managing threads
    public final ThreadPoolScheduler scheduler;
    // Waterfall ID
    public String configId;
    // Url that refreshes the waterfall
    public String refreshUrl;
    // Maximum number of ad units to cache
    public int cacheSize;
    // Base of the exponential retry delay
    public int retryBase;
    // Maximum exponent of the retry delay
    public int maxRetryDegree;
    // Timeout for refresh requests
    public long refreshTimeout;
    // Server-side parameters
    public StringValue serverParams;
    /**
     * Replaced on every startLoading call, and set to null when the scheduler refuses it.
     */
    public WaterfallLoader loader;

    // Constructor for initializing the waterfall controller
    public WaterfallController(
            Context context,
            androidx.media3.container.a sdkInfo,
            AdsFormat adsFormat,
            Waterfall.Configuration waterfallConfiguration,
            io.bidmachine.ads.networks.gam_dynamic.versions.GamVersionAdapter versionAdapter,
            GamDynamicNetwork network,
            AdUnitCache adUnitCache,
            EventConfigurationAdapter eventTracker,
            ThreadPoolScheduler scheduler) {
        this.logger = new io.bidmachine.utils.LogTag("GAMDynamicWaterfallController");
        // Only the application context is kept, so an Activity passed in is not retained here.
        this.context = context.getApplicationContext();
        this.sdkInfo = sdkInfo;
        this.adsFormat = adsFormat;
        this.versionAdapter = versionAdapter;
        this.network = network;
        this.adUnitCache = adUnitCache;
        this.eventTracker = eventTracker;
        this.scheduler = scheduler;
        this.adUnitQueue = new LinkedList<>();
        this.isLoading = new AtomicBoolean(false);
        this.isWaterfallRunning = new AtomicBoolean(false);
        this.isRequesting = new AtomicBoolean(false);
        this.retryCount = new AtomicInteger(0);

        // Runs after every field is set, because it fills adUnitQueue and assigns configId,
        // refreshUrl and the limits.
        applyConfiguration(waterfallConfiguration);
    }

    // Starts loading the next waterfall layer
    public final void startLoading() {
        this.isRequesting.set(false);

        // Each attempt gets a fresh loader. The loader copies adUnitQueue, so units it polls are
        // all present again on the next attempt.
        loader = new WaterfallLoader(
                context,
                sdkInfo,
                adsFormat,
                versionAdapter,
                network,
                adUnitCache,
                eventTracker,
                scheduler,
                configId,
                adUnitQueue,
                cacheSize,
                new WaterfallState(
                        this));

        // Calculate retry delay based on exponential backoff
        int degree = Math.min(retryCount.get(), maxRetryDegree);
        // Example with the defaults (base 2, max degree 5): retryCount 0 gives 1000 ms, 3 gives
        // 8000 ms, 7 or more is capped at 32000 ms. Degree 0 always gives 1000 ms, whatever the
        // base.
        long delay = (long) (Math.pow(retryBase, degree) * 1000);

        // Log the retry delay
        io.bidmachine.core.BidMachineLogger.b(
                logger,
                new com.google.android.datatransport.runtime.scheduling.persistence.f(this, delay, 1));

        // Schedule the loader after the retry delay
        // A refused schedule drops the loader and clears isLoading. No retry is scheduled from
        // here.
        if (!scheduler.schedule(delay, loader)) {
            io.bidmachine.core.BidMachineLogger.b(logger, new WaterfallLogMessage(this, 0));
            io.bidmachine.core.BidMachineLogger.b(logger, new WaterfallLogMessage(this, 1));
            loader = null;
            isLoading.set(false);
        }
    }

    // Schedules a retry of the waterfall loading process
    public final void scheduleRestart(String message) {
        // Log the retry attempt
        io.bidmachine.core.BidMachineLogger.b(
                logger,
                new com.google.android.exoplayer2.analytics.d(28, this, message));

        // Uses the same backoff, so the wait depends on retryCount when this is called.
        startLoading();
    }

    // Applies the provided ad units to this controller
    public final void applyConfiguration(Waterfall.Configuration waterfall) {
        // Re-applying replaces the queue. Absent limits fall back to defaults and an absent
        // serverParams becomes null, but refreshUrl keeps its earlier value.
        configId = waterfall.getId();
        // Clear the queue and add all ad units from the waterfall
        adUnitQueue.clear();
        Collection<Waterfall.Configuration.AdUnit> adUnits = waterfall.getAdUnitsList();
        if (adUnits != null && !adUnits.isEmpty()) {
            adUnitQueue.addAll(adUnits);
            // Sort the queue based on price
            Collections.sort(adUnitQueue, new AdUnitPriceComparator(0));
        }

        StringValue valueRefreshUrl = waterfall.hasRefreshUrl() ? waterfall.getRefreshUrl() : null;
        if (valueRefreshUrl != null) {
            String url = valueRefreshUrl.getValue();
            // An empty or invalid URL is ignored and does not clear a previous one.
            if (!TextUtils.isEmpty(url) && io.bidmachine.core.UrlUtils.isValidUrl(url)) {
                refreshUrl = valueRefreshUrl.getValue();
            }
        }

        UInt32Value cacheSizeValue = waterfall.hasCacheSize() ? waterfall.getCacheSize() : null;
        // Defaults to 1 cached ad per format.
        this.cacheSize = cacheSizeValue != null ? cacheSizeValue.getValue() : 1;

        UInt32Value retryBaseValue = waterfall.hasRetryBase() ? waterfall.getRetryBase() : null;
        // Defaults to base 2, the doubling factor.
        this.retryBase = retryBaseValue != null ? retryBaseValue.getValue() : 2;

        UInt32Value maxRetryDegreeValue = waterfall.hasMaxRetryDegree() ? waterfall.getMaxRetryDegree() : null;
        // Defaults to 5, which caps the delay at base^5 seconds.
        this.maxRetryDegree = maxRetryDegreeValue != null ? maxRetryDegreeValue.getValue() : 5;

        UInt64Value refreshTimeoutValue = waterfall.hasRefreshTimeout() ? waterfall.getRefreshTimeout() : null;
        // Defaults to 10000 ms; narrowed to int when passed to WaterfallRequest.
        this.refreshTimeout = refreshTimeoutValue != null ? refreshTimeoutValue.getValue() : 10_000;

        serverParams = waterfall.hasServerParams() ? waterfall.getServerParams() : null;
    }
}
