/*
 * Runs GamDynamicNetwork end to end under Robolectric. start builds a banner-only
 * Waterfall.Context from one configuration, creates the network with a chosen GamVersionAdapter
 * version and begins a banner load. Tests then poll with await and read the tracked events from
 * the static list a.events, filtered by network name and rendered as a trail string of event
 * types, prices and error descriptions. Because that list and BaseAdView.setNoFill are static,
 * each test uses its own network name and ad unit ids, so events and no-fill marks from other
 * tests do not interfere.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.BaseAdView;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.Int32Value;
import com.google.protobuf.StringValue;
import com.google.protobuf.UInt32Value;
import com.unity3d.scar.adapter.v2300.a;

import io.bidmachine.AdsFormat;
import io.bidmachine.TrackEventType;
import io.bidmachine.ads.networks.gam_dynamic.versions.GamVersionAdapter;
import io.bidmachine.backend.WaterfallRefreshServer;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.BidMachineError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class GamDynamicNetworkTest {

    /**
     * Returns the builder rather than a built unit so callers can add a sleep or expiration time
     * before it goes into a configuration.
     */
    private static Waterfall.Configuration.AdUnit.Builder unit(String id, double price) {
        return Waterfall.Configuration.AdUnit.newBuilder().setAdUnitId(id).setPrice(price);
    }

    private static GamDynamicNetwork start(String name, String version, Waterfall.Configuration.Builder config) {
        Waterfall.Context context = Waterfall.Context.newBuilder()
                .addConfigurations(config.setId(name).setFormat("banner")).build();
        GamDynamicNetwork network = new GamDynamicNetwork(RuntimeEnvironment.getApplication(),
                new androidx.media3.container.a(name), context, new GamVersionAdapter(version));
        // The only configuration is for banner, so an interstitial load must be refused while the
        // banner load is accepted.
        assertFalse(network.tryLoad(AdsFormat.Interstitial, false));
        assertTrue(network.tryLoad(AdsFormat.Banner, false));
        return network;
    }

    /**
     * Polls up to 1000 times, idling the main looper so posted callbacks run and sleeping 10 ms so
     * background threads make progress; this is about ten seconds plus processing time, after
     * which the test fails with "timed out".
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        if (!condition.getAsBoolean()) fail("timed out");
    }

    private static List<a.Event> events(String network) {
        List<a.Event> events = new ArrayList<>();
        for (a.Event event : a.events) {
            if (event.networkName.equals(network)) events.add(event);
        }
        return events;
    }

    private static String trail(String network) {
        StringBuilder trail = new StringBuilder();
        for (a.Event event : events(network)) {
            // action - 1 indexes TrackEventType.values(), so this relies on action values starting
            // at 1 in declaration order; each entry reads as "type price error; " with the missing
            // parts left out.
            trail.append(TrackEventType.values()[event.action - 1]).append(event.price == null ? "" : " " + event.price)
                    .append(event.error == null ? "" : " " + event.error.description).append("; ");
        }
        return trail.toString();
    }

    private static GamDynamicBaseAd awaitCached(GamDynamicNetwork network) throws InterruptedException {
        await(() -> !network.adUnitCache.cachedAds.isEmpty());
        return network.adUnitCache.cachedAds.get(0);
    }

    @Test
    public void passLoadsByPriceAndCachesWithinSize() throws Exception {
        // The top-priced unit is marked no fill, so the pass must fall through to the cheaper
        // units.
        BaseAdView.setNoFill("byprice-top");
        // The start time is taken before the load begins, so the whole pass, including the top
        // unit's configured sleep, counts toward the 1300 ms floor checked below.
        long started = System.currentTimeMillis();
        GamDynamicNetwork network = start("byprice", "21.0.0", Waterfall.Configuration.newBuilder()
                .addAdUnits(unit("byprice-low", 1.0))
                .addAdUnits(unit("byprice-mid-a", 1.5))
                .addAdUnits(unit("byprice-top", 2.0).setSleepTimeAfter(UInt32Value.of(300)))
                .addAdUnits(unit("byprice-mid-b", 1.5)));
        await(() -> trail("byprice").contains("WaterfallLoadFinish"));

        assertTrue(System.currentTimeMillis() - started >= 1300);
        // The expected trail shows the 2.0 unit losing on no fill, both 1.5 units winning with one
        // cheapest-dequeue between them, and 1.0 still winning; the cache checks after it show
        // only one ad is kept.
        assertEquals("WaterfallLoadStart; AdUnitLoadFinish 2.0 No fill; AdUnitLoss 2.0; "
                + "AdUnitLoadFinish 1.5; AdUnitWin 1.5; AdUnitLoadFinish 1.5; AdUnitWin 1.5; AdUnitCheapestDequeued 1.5; "
                + "AdUnitLoadFinish 1.0; AdUnitWin 1.0; WaterfallLoadFinish; ", trail("byprice"));
        assertEquals(1, network.adUnitCache.cachedAds.size());
        assertEquals("byprice-mid-b", network.adUnitCache.cachedAds.get(0).adUnit.getAdUnitId());
        // A pass that cached an ad must leave the retry count at 0.
        assertEquals(0, network.controllers.get(AdsFormat.Banner).retryCount.get());

        // A loaded ad priced below the full cache's cheapest is not cached, and is released.
        WaterfallLoader loader = network.controllers.get(AdsFormat.Banner).loader;
        var cheap = new io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.GamBannerAd(
                new androidx.media3.container.a("byprice"), new ThreadPoolScheduler(), AdsFormat.Banner,
                unit("byprice-cheap", 0.5).build(), new io.bidmachine.b(loader));
        // The cheap ad gets a real view so that its release can be seen by getAdView returning
        // null.
        cheap.adView = new com.google.android.gms.ads.admanager.AdManagerAdView(RuntimeEnvironment.getApplication());
        new AdUnitResultHandler(loader).onAdUnitLoaded(cheap, null);
        // Idles the main looper so any handling posted there runs before the checks.
        ShadowLooper.idleMainLooper();
        assertNull(cheap.getAdView());
        assertEquals("byprice-mid-b", network.adUnitCache.cachedAds.get(0).adUnit.getAdUnitId());
    }

    @Test
    public void unitWhoseAdCannotBeMadeFails() throws Exception {
        // With version 20.0.0 no banner ad can be created, so the single unit must finish with
        // that error and a loss before the pass ends.
        start("unmade", "20.0.0", Waterfall.Configuration.newBuilder().addAdUnits(unit("unmade-a", 1.0)));
        await(() -> trail("unmade").contains("WaterfallLoadFinish"));
        assertEquals("WaterfallLoadStart; AdUnitLoadFinish 1.0 Can't create ad for format Banner; AdUnitLoss 1.0; "
                + "WaterfallLoadFinish; ", trail("unmade"));
    }

    @Test
    public void refreshRoundTripAppliesTheReplyAndStartsAgain() throws Exception {
        BaseAdView.setNoFill("refresh-b");
        int port;
        // Binds to port 0 to get a free port from the system, then closes the socket so the
        // refresh server can take the port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        WaterfallRefreshServer server = new WaterfallRefreshServer(port);
        // This private param is expected to come back in the result's ext under the same key.
        io.bidmachine.ExtraParamsManager.get().privateParams.put("refresh-key", "refresh-value");
        try {
            // The starting configuration has cache size 3, two units and server params "sp";
            // refresh-b is marked no fill, so only refresh-a can load.
            GamDynamicNetwork network = start("refresh", "22.0.0", Waterfall.Configuration.newBuilder()
                    .setRefreshUrl(StringValue.of(server.url()))
                    .setCacheSize(UInt32Value.of(3))
                    .setServerParams(StringValue.of("sp"))
                    .addAdUnits(unit("refresh-b", 0.5))
                    .addAdUnits(unit("refresh-a", 1.0)));
            // Waits for two posts: the result of the first pass and the result of the pass started
            // from the reply.
            await(() -> server.received.size() >= 2);

            Waterfall.Result first = server.received.get(0);
            assertEquals("banner", first.getFormat().getValue());
            assertEquals("refresh", first.getWaterfallId());
            assertEquals("sp", first.getServerParams().getValue());
            assertEquals("refresh-value", first.getExt().getFieldsOrThrow("refresh-key").getStringValue());
            assertEquals(2, first.getAdUnitResultsCount());
            // Results are listed in load order, and the higher-priced refresh-a loads first, so
            // the success comes first and the no fill second.
            Waterfall.Result.AdUnit loaded = first.getAdUnitResults(0);
            assertEquals(Waterfall.Result.AdUnit.Status.STATUS_SUCCESS, loaded.getStatus());
            assertTrue(loaded.getAdResponse().getValue().contains("refresh-a"));
            Waterfall.Result.AdUnit failed = first.getAdUnitResults(1);
            assertEquals(Waterfall.Result.AdUnit.Status.STATUS_ERROR, failed.getStatus());
            assertEquals("No fill", failed.getError().getDescription());
            assertEquals("refresh-a", first.getCachedAdUnits(0).getAdUnitId());
            assertFalse(first.getCachedAdUnits(0).getFrozen());

            WaterfallController controller = network.controllers.get(AdsFormat.Banner);
            // The waterfall id, one queued unit and a cache size of 1 all differ from the starting
            // configuration, which shows the reply was applied before the second pass.
            assertEquals("refresh/1", server.received.get(1).getWaterfallId());
            assertEquals(1, server.received.get(1).getAdUnitResultsCount());
            assertEquals(1, controller.adUnitQueue.size());
            assertEquals(1, controller.cacheSize);
            assertEquals(server.url(), controller.refreshUrl);
        } finally {
            // Stops the server even when an assertion fails, so it does not keep running after the
            // test.
            server.stop();
        }
    }

    @Test
    public void failedRefreshOfAnEmptyPassRestartsWithBackoff() throws Exception {
        // The only unit gets no fill and the refresh URL points at a port nothing listens on, so
        // the pass ends empty and the refresh fails.
        BaseAdView.setNoFill("backoff-a");
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        GamDynamicNetwork network = start("backoff", "21.0.0", Waterfall.Configuration.newBuilder()
                .setRefreshUrl(StringValue.of("http://127.0.0.1:" + port + "/waterfall"))
                .setRetryBase(UInt32Value.of(3))
                .addAdUnits(unit("backoff-a", 1.0)));
        await(() -> trail("backoff").contains("WaterfallLoadFinish"));
        long finished = System.currentTimeMillis();
        // A start is already at index 0, so finding one from index 1 onward means a second pass
        // began.
        await(() -> trail("backoff").indexOf("WaterfallLoadStart", 1) > 0);

        // With retryBase 3 the restart must wait at least 2900 ms after the finish, and the retry
        // count must end at 1.
        assertTrue(System.currentTimeMillis() - finished >= 2900);
        assertEquals(1, network.controllers.get(AdsFormat.Banner).retryCount.get());
    }

    @Test
    public void cachedAdExpires() throws Exception {
        GamDynamicNetwork network = start("expiry", "23.0.0", Waterfall.Configuration.newBuilder()
                .setCacheSize(UInt32Value.of(2))
                .addAdUnits(unit("expiry-a", 1.0).setExpirationTime(800)));
        GamDynamicBaseAd ad = awaitCached(network);
        int[] expired = {0};
        // Swaps in a process whose m0 counts calls, so the expiry notice can be counted; the other
        // three callbacks do nothing.
        ad.processRef = new WeakReference<>(new UnifiedAdProcess(new androidx.compose.runtime.tooling.b() {
            public void l0() {}
            public void m0() { expired[0]++; }
            public void n0(BidMachineError error) {}
            public void o0(BidMachineError error) {}
        }, null));
        await(() -> trail("expiry").contains("AdUnitExpired"));
        // This wait is separate because the expired event can be tracked before the process and
        // view are released.
        await(() -> ad.getProcess() == null && ((GamDynamicBannerAd) ad).getAdView() == null);

        // After expiry the ad must be in state 6, notified once and gone from the cache.
        assertEquals(6, ad.state);
        assertEquals(1, expired[0]);
        assertFalse(network.adUnitCache.cachedAds.contains(ad));
    }

    @Test
    public void paidEventStoresAndTracksThePrice() throws Exception {
        GamDynamicNetwork network = start("paid", "21.0.0", Waterfall.Configuration.newBuilder()
                .addAdUnits(unit("paid-a", 1.0)));
        GamDynamicBannerAd ad = (GamDynamicBannerAd) awaitCached(network);
        // AdValue carries micros, so 420,000 with precision 1 in USD must turn into an
        // EstimatedPrice of 0.42.
        ad.getAdView().reportPaidEvent(new AdValue(1, "USD", 420_000));
        Waterfall.Result.EstimatedPrice price = Waterfall.Result.EstimatedPrice.newBuilder()
                .setValue(DoubleValue.of(0.42)).setCurrency(StringValue.of("USD")).setPrecision(Int32Value.of(1)).build();

        // The price is stored and tracked as the Base64 of its protobuf bytes, next to the
        // waterfall id in the tracked extras.
        String encoded = Base64.getEncoder().encodeToString(price.toByteArray());
        assertEquals(encoded, ad.extras.get("gam_estimated_price"));
        List<a.Event> events = events("paid");
        // The paid event must be the last one tracked for this network.
        a.Event paid = events.get(events.size() - 1);
        assertEquals(TrackEventType.AdUnitPaidEvent.getActionValue(), paid.action);
        assertEquals(encoded, paid.extras.getFieldsOrThrow("gam_estimated_price").getStringValue());
        assertEquals("paid", paid.extras.getFieldsOrThrow("gam_waterfall_id").getStringValue());
    }

    @Test
    public void loadedBannerOfEachVersionAppliesItsResponseInfo() throws Exception {
        for (String version : new String[]{"21.0.0", "22.0.0", "23.0.0"}) {
            GamDynamicNetwork network = start("version-" + version, version, Waterfall.Configuration.newBuilder()
                    .addAdUnits(unit("version-" + version, 1.0)));
            GamDynamicBannerAd ad = (GamDynamicBannerAd) awaitCached(network);
            // Each version must produce the banner class from its own package, for example v22_0_0
            // for "22.0.0".
            assertTrue(ad.getClass().getName().contains("v" + version.replace('.', '_')));
            assertEquals(3, ad.state);
            // The test's ad view has no price at the field path, so the price stays null while the
            // response info string is still stored.
            assertNull(ad.result.estimatedPrice);
            assertEquals(ad.getAdView().getResponseInfo().toString(), ad.result.adResponse);
        }
    }

    /** Ad Manager's nested price holder: each step of the field path leads back here, ending at ae. */
    static final class PriceNode {
        final Object zza = this, zzj = this, a = this, k = this, ae = 0.25;
    }

    @Test
    public void loadedBannerReadsTheEstimatedPriceAtItsFieldPath() {
        var ad = new io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.GamBannerAd(
                new androidx.media3.container.a("pricepath"), new ThreadPoolScheduler(), AdsFormat.Banner,
                unit("pricepath-a", 1.0).build(), new io.bidmachine.b(null));
        // The anonymous subclass adds a zza field holding the root PriceNode, so the field path
        // starts from the ad view itself.
        ad.adView = new com.google.android.gms.ads.admanager.AdManagerAdView(RuntimeEnvironment.getApplication()) {
            final Object zza = new PriceNode();
        };
        EstimatedPriceInfo[] heard = {null};
        // Runs the load-result handler with type 1; the listener must receive the very same result
        // object the ad stores, with the 0.25 price.
        new DispatchRunnable(new com.google.ads.mediation.d(ad, new AdUnitLoadListener() {
            public void onAdUnitLoaded(GamDynamicBaseAd baseAd, EstimatedPriceInfo priceInfo) {
                heard[0] = priceInfo;
            }

            public void onAdUnitFailed(GamDynamicBaseAd baseAd, BidMachineError error) {}
        }), 1).run();

        assertEquals(0.25, ad.result.estimatedPrice.getValue().getValue(), 0);
        assertSame(ad.result, heard[0]);
        assertEquals(Base64.getEncoder().encodeToString(ad.result.estimatedPrice.toByteArray()),
                ad.extras.get("gam_estimated_price"));
    }

    @Test
    public void safeDestroyReleasesTheAdAndSwallowsAThrow() throws Exception {
        GamDynamicNetwork network = start("destroy", "22.0.0", Waterfall.Configuration.newBuilder()
                .addAdUnits(unit("destroy-a", 1.0)));
        GamDynamicBannerAd ad = (GamDynamicBannerAd) awaitCached(network);
        // Destroying a cached ad must release its view and remove it from the cache.
        ad.destroy(true);
        assertNull(ad.getAdView());
        assertFalse(network.adUnitCache.cachedAds.contains(ad));

        // releaseAd throws, and running the destroy path with type 0 must not let the exception
        // escape, or the test fails.
        GamDynamicBaseAd throwing = new io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.GamBannerAd(
                new androidx.media3.container.a("destroy"), new ThreadPoolScheduler(), AdsFormat.Banner,
                unit("destroy-b", 1.0).build(), new io.bidmachine.b(null)) {
            @Override
            public void releaseAd() {
                throw new IllegalStateException("release failed");
            }
        };
        new DispatchRunnable(throwing, 0).run();
    }
}
