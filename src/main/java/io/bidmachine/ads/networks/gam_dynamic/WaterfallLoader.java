package io.bidmachine.ads.networks.gam_dynamic;

import android.content.Context;
import android.text.TextUtils;

import com.google.protobuf.StringValue;
import com.google.protobuf.Struct;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.Value;

import io.bidmachine.AdsFormat;
import io.bidmachine.AdsType;
import io.bidmachine.ExtraParamsManager;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.protobuf.Waterfall;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * WaterfallLoader is responsible for loading ad units in a waterfall fashion. It implements the Runnable interface
 * to allow scheduling its execution. This class manages the queue of ad units to be loaded, handles results from each ad unit,
 * and notifies the WaterfallController when the loading process is complete.
 */
public final class WaterfallLoader implements Runnable {

    // Logger for the WaterfallLoader
    public final io.bidmachine.utils.LogTag logger;
    // SDK information
    public final androidx.media3.container.a sdkInfo;
    // Ad Format
    public final AdsFormat adsFormat;
    // Network for handling ad events
    public final AdNetwork network;
    // Event tracker for ad units
    public final EventTracker eventTracker;
    // Waterfall ID
    public final String configId;
    // Queue of ad units to be processed
    public final ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit> pendingUnits;
    // Queue for storing results from processed ad units
    public final ConcurrentLinkedQueue<Waterfall.Result.AdUnit> resultUnits;
    // Schedule launch for ad loading
    public final WaterfallScheduler scheduler;
    // Cache for ad units
    public final AdUnitCache adUnitCache;
    // Maximum number of ad units to cache
    public final int cacheSize;
    // Application context
    public final Context context;
    public final io.bidmachine.ads.networks.gam_dynamic.versions.GamVersionAdapter versionAdapter;
    // State of the waterfall loading process
    public final WaterfallState state;
    // Flag indicating whether the loader is currently running
    public final AtomicBoolean isRunning;

    /**
     * Constructor for WaterfallLoader.
     *
     * @param context         Application context
     * @param sdkInfo         SDK information
     * @param adsFormat       Ad Format
     * @param versionAdapter  Version adapter for GAM
     * @param network         Network for handling ad events
     * @param adUnitCache     Cache for ad units
     * @param eventTracker    Event tracker for ad units
     * @param scheduler       Scheduler that runs the ad unit loads
     * @param configId        Waterfall ID
     * @param pendingUnits    List of ad units in the waterfall
     * @param cacheSize       Maximum number of ad units to cache
     * @param state           Current state of the waterfall loading process
     */
    public WaterfallLoader(
            Context context,
            androidx.media3.container.a sdkInfo,
            AdsFormat adsFormat,
            io.bidmachine.ads.networks.gam_dynamic.versions.GamVersionAdapter versionAdapter,
            GamDynamicNetwork network,
            AdUnitCache adUnitCache,
            EventConfigurationAdapter eventTracker,
            ThreadPoolScheduler scheduler,
            String configId,
            LinkedList<Waterfall.Configuration.AdUnit> pendingUnits,
            int cacheSize,
            WaterfallState state) {

        io.bidmachine.utils.LogTag loaderTag = new io.bidmachine.utils.LogTag("GAMDynamicWaterfallLoader");
        // Checked up front because trackEvent reads sdkInfo on every event.
        if (sdkInfo == null) throw new NullPointerException();

        this.logger = loaderTag;
        this.context = context.getApplicationContext();
        this.sdkInfo = sdkInfo;
        this.adsFormat = adsFormat;
        this.versionAdapter = versionAdapter;
        this.network = network;
        this.adUnitCache = adUnitCache;
        this.eventTracker = eventTracker;
        this.scheduler = scheduler;
        this.configId = configId;
        // The controller's list is copied, so polling here leaves the controller's queue intact
        // for later attempts.
        this.pendingUnits = new ConcurrentLinkedQueue<>(pendingUnits);
        this.resultUnits = new ConcurrentLinkedQueue<>();
        this.cacheSize = cacheSize;
        this.state = state;
        // run() goes ahead only while this is false; finish() clears it.
        this.isRunning = new AtomicBoolean(false);
    }

    // Adds a result for a processed ad unit to the results queue
    public final void addResult(
            Waterfall.Configuration.AdUnit adUnit,
            Waterfall.Result.AdUnit.Status status,
            EstimatedPriceInfo priceInfo,
            io.bidmachine.utils.BidMachineError bidMachineError) {
        // Create a builder for the ad unit result
        Waterfall.Result.AdUnit.Builder builder = Waterfall.Result.AdUnit.newBuilder()
                .setStatus(status)
                .setPrice(adUnit.getPrice());

        if (adUnit.getAdUnitId() != null) {
            builder.setAdUnitId(adUnit.getAdUnitId());
        }

        // Retrieve server parameters for the ad unit
        StringValue serverParams = adUnit.getServerParams();
        if (serverParams != null) {
            builder.setServerParams(serverParams);
        }

        // If there is estimated price information, set it in the result
        if (priceInfo != null) {
            Waterfall.Result.EstimatedPrice estimatedPrice = priceInfo.estimatedPrice;
            if (estimatedPrice != null) {
                builder.setEstimatedPrice(estimatedPrice);
            }
            // Set the ad response if available
            String adResponse = priceInfo.adResponse;
            // An empty ad response is left out of the result.
            if (!TextUtils.isEmpty(adResponse)) {
                builder.setAdResponse(StringValue.newBuilder().setValue(adResponse).build());
            }
        }

        // If there is an error, set the error information in the result
        if (bidMachineError != null) {
            builder.setError(Waterfall.Result.AdUnit.Error.newBuilder()
                    .setCode(bidMachineError.code)
                    .setDescription(bidMachineError.description));
        }
        // Results are kept in arrival order and sent in that order by finish().
        resultUnits.add(builder.build());
    }

    // Loads the next ad unit in the waterfall
    public final void loadNext(Long delay) {
        // If there are no more ad units, finish the process
        if (pendingUnits.isEmpty()) {
            // An empty queue finishes at once, so a waterfall with no units still reports and
            // requests a refresh.
            finish();
            return;
        }

        // Retrieve the next ad unit from the queue
        Waterfall.Configuration.AdUnit adUnit = pendingUnits.poll();
        // Another thread can drain the queue between isEmpty and poll. Repeating the check then
        // reaches finish().
        if (adUnit == null) {
            // Recursively load the next ad unit if the current one is null
            loadNext(delay);
            return;
        }

        // Calculate the time before the next ad unit should be loaded
        UInt32Value sleepTimeBefore = adUnit.hasSleepTimeBefore() ? adUnit.getSleepTimeBefore() : null;
        // The delay is non-null only after a failed unit; a loaded unit passes null. Example:
        // before 200 plus delay 500 gives 700 ms.
        long sleepTime = (sleepTimeBefore != null ? sleepTimeBefore.getValue() : 0) + (delay != null ? delay : 0);

        // Log the loading process of the ad unit
        io.bidmachine.core.BidMachineLogger.b(
                logger,
                new com.google.android.datatransport.runtime.scheduling.persistence.f(this, sleepTime, 2)
        );

        // Schedule the loading of the ad unit after the calculated delay
        // A refused schedule skips the remaining units and ends the pass with the results so far.
        if (!((ThreadPoolScheduler) scheduler).schedule(sleepTime, new com.smaato.sdk.video.vast.tracking.c(23, this, adUnit))) {
            finish();
        }
    }

    /**
     * Finishes the loading process and notifies the WaterfallController.
     * This method sends a request to the refresh url with the results of the loading process.
     */
    public final void finish() {
        // Marks the loader idle and the controller as not running before the refresh is requested.
        io.bidmachine.core.BidMachineLogger.b(
                logger,
                new LoaderTask(this, 1));

        // Track the completion of the waterfall load
        trackEvent(TrackEventType.WaterfallLoadFinish, null, null, null);
        // Set the running state to false
        isRunning.set(false);

        // Notify the WaterfallController that the loading process is finished
        WaterfallController controller = state.controller;
        controller.isWaterfallRunning.set(false);
        // retryCount grows only on passes where no ad loaded. AdUnitResultHandler resets it to 0
        // on a load.
        if (!state.adLoaded.get()) {
            controller.retryCount.incrementAndGet();
        }
        io.bidmachine.core.BidMachineLogger.b(controller.logger, new WaterfallLogMessage(controller, 2));
        // The URL is checked again here. Without a usable one, the controller reruns the same
        // queue after the backoff, with no new waterfall requested.
        if (!TextUtils.isEmpty(controller.refreshUrl) && io.bidmachine.core.UrlUtils.isValidUrl(controller.refreshUrl)) {
            Waterfall.Result.Builder builder = Waterfall.Result.newBuilder()
                    .setFormat(StringValue.newBuilder().setValue(controller.adsFormat.getRemoteName()).build())
                    .addAllAdUnitResults(resultUnits);
            String waterfallId = controller.configId;
            if (waterfallId != null) {
                builder.setWaterfallId(waterfallId);
            }

            // Collect the cached ad units of this format
            ArrayList<Waterfall.Result.CachedAdUnit> cachedAdUnits = null;
            AdUnitCache cache = controller.adUnitCache;
            AdsFormat format = controller.adsFormat;
            // The lock keeps the cache from changing while it is copied. Only ads of this
            // controller's format are reported.
            synchronized (cache.lock) {
                if (!cache.cachedAds.isEmpty()) {
                    cachedAdUnits = new ArrayList<>();
                    for (GamDynamicBaseAd cachedAd : cache.cachedAds) {
                        if (cachedAd.format != format) {
                            continue;
                        }
                        Waterfall.Configuration.AdUnit cachedUnit = cachedAd.adUnit;
                        Waterfall.Result.CachedAdUnit.Builder cachedBuilder = Waterfall.Result.CachedAdUnit.newBuilder()
                                .setPrice(cachedUnit.getPrice())
                                .setFrozen(cache.isFrozen(cachedAd));
                        if (cachedUnit.getAdUnitId() != null) {
                            cachedBuilder.setAdUnitId(cachedUnit.getAdUnitId());
                        }
                        StringValue serverParams = cachedUnit.getServerParams();
                        if (serverParams != null) {
                            cachedBuilder.setServerParams(serverParams);
                        }
                        EstimatedPriceInfo priceInfo = cachedAd.result;
                        if (priceInfo != null) {
                            Waterfall.Result.EstimatedPrice estimatedPrice = priceInfo.estimatedPrice;
                            if (estimatedPrice != null) {
                                cachedBuilder.setEstimatedPrice(estimatedPrice);
                            }
                            String adResponse = priceInfo.adResponse;
                            if (!TextUtils.isEmpty(adResponse)) {
                                cachedBuilder.setAdResponse(StringValue.newBuilder().setValue(adResponse).build());
                            }
                        }
                        cachedAdUnits.add(cachedBuilder.build());
                    }
                }
            }
            if (cachedAdUnits != null && !cachedAdUnits.isEmpty()) {
                builder.addAllCachedAdUnits(cachedAdUnits);
            }

            Struct privateStruct = ExtraParamsManager.get().getPrivateStruct(controller.context);
            if (privateStruct != null) {
                builder.setExt(privateStruct);
            }
            StringValue serverParams = controller.serverParams;
            if (serverParams != null) {
                builder.setServerParams(serverParams);
            }

            // Request the next waterfall
            WaterfallRequestCallback callback = new WaterfallRequestCallback(controller);
            io.bidmachine.core.NetworkRequest request =
                    new WaterfallRequest(controller.refreshUrl, builder.build(), (int) controller.refreshTimeout);
            request.setCallback(callback);
            request.setCancelCallback(callback);
            // Returns without waiting. The same callback handles both the reply and a
            // cancellation.
            request.request(WaterfallController.requestExecutor);
            return;
        }
        // Reached only when refreshUrl is missing or fails validation.
        controller.scheduleRestart("Request next waterfall failed (refreshUrl is null or empty or incorrect)");
    }

    /**
     * Tracks an event related to the waterfall loading process.
     *
     * @param eventType     The type of event to track
     * @param adUnit        The associated ad unit (if applicable)
     * @param baseAd The base ad loader (if applicable)
     * @param bidMachineError    Any error that occurred (if applicable)
     */
    public final void trackEvent(
            TrackEventType eventType,
            Waterfall.Configuration.AdUnit adUnit,
            GamDynamicBaseAd baseAd,
            io.bidmachine.utils.BidMachineError bidMachineError) {

        String networkName = sdkInfo.a;
        Double price = adUnit != null ? adUnit.getPrice() : null;
        // Build the extras for the event tracking
        Struct.Builder builder = baseAd != null ? com.google.common.util.concurrent.e.N(baseAd.extras) : null;
        // The waterfall id goes into the extras under gam_waterfall_id whenever configId is
        // non-empty, including events with no ad.
        if (!TextUtils.isEmpty(configId)) {
            if (builder == null) {
                builder = Struct.newBuilder();
            }
            builder
                    .putFields("gam_waterfall_id", Value.newBuilder().setStringValue(configId).build());
        }

        EventConfigurationAdapter eventConfigurationAdapter = (EventConfigurationAdapter) eventTracker;
        UUID.randomUUID();
        AdsType adsType = adsFormat.getAdsType();
        // Errors that are not trackable are not reported
        if (bidMachineError != null && !bidMachineError.trackable) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();

        // Track the event using the eventConfigurationAdapter instance
        com.unity3d.scar.adapter.v2300.a.h(
                (AdExtension.EventConfiguration) eventConfigurationAdapter.b,
                eventType.getActionValue(),
                false,
                currentTimeMillis,
                currentTimeMillis,
                adsType,
                networkName,
                price,
                builder != null ? builder.build() : null,
                bidMachineError
        );
    }

    /**
     * Runs the current loading process.
     * This method starts the execution of the WaterfallLoader.
     *
     * <p>The following steps are executed:</p>
     * <ol>
     *     <li>Checks if the loading process is already running to prevent concurrent executions.</li>
     *     <li>Logs the start of the loading process using the BidMachineLogger.</li>
     *     <li>Tracks the event indicating the start of the waterfall loading.</li>
     *     <li>Loads the next ad unit in the queue.</li>
     * </ol>
     */
    @Override
    public final void run() {
        // Check if the waterfall is already running and set the running state to true
        if (!isRunning.compareAndSet(false, true)) {
            // A second run of this loader, whether concurrent or repeated before finish(), does
            // nothing.
            return;
        }

        // Log the execution of the waterfall loader
        io.bidmachine.core.BidMachineLogger.b(logger, new LoaderTask(this, 0));
        // Track the event indicating the start of the waterfall loading
        trackEvent(TrackEventType.WaterfallLoadStart, null, null, null);

        // Load the next ad unit in the queue
        loadNext(null);
    }
}
