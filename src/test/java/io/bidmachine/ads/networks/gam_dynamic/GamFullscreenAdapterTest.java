/*
 * Checks how GamFullscreenAdapter hands an interstitial already cached by a GamDynamicNetwork to a
 * FullscreenAdProcess and follows it through show, paid event and destroy. loadedInterstitial
 * loads one interstitial and then marks its unit no fill, so any later pass adds nothing and the
 * cached ad stays the only one. Load errors cover an adapter built with 1, which is refused as an
 * incompatible type, and an ad unit id that matches no cached ad.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import static org.junit.Assert.*;

import android.app.Activity;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.BaseAdView;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.Int32Value;
import com.google.protobuf.StringValue;
import com.unity3d.scar.adapter.v2300.a;

import io.bidmachine.AdsFormat;
import io.bidmachine.FullscreenAdProcess;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.TrackEventType;
import io.bidmachine.ads.networks.gam_dynamic.versions.GamInterstitialAd;
import io.bidmachine.ads.networks.gam_dynamic.versions.GamVersionAdapter;
import io.bidmachine.protobuf.Waterfall;

import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GamFullscreenAdapterTest {

    /** A network whose pass loaded one interstitial of unit {@code id + "-a"}; later passes find nothing. */
    private static GamDynamicNetwork loadedInterstitial(String id) throws InterruptedException {
        Waterfall.Context context = Waterfall.Context.newBuilder().addConfigurations(Waterfall.Configuration.newBuilder()
                .setId(id).setFormat("interstitial")
                .addAdUnits(Waterfall.Configuration.AdUnit.newBuilder().setAdUnitId(id + "-a").setPrice(1.0))).build();
        // Only the version 22.0.0 adapter is used here.
        var network = new GamDynamicNetwork(RuntimeEnvironment.getApplication(),
                new androidx.media3.container.a(id), context, new GamVersionAdapter("22.0.0"));
        assertTrue(network.tryLoad(AdsFormat.Interstitial, false));
        // The loop does not fail when time runs out; an empty cache then shows up as an exception
        // at get(0) in the calling test.
        for (int i = 0; i < 500 && network.adUnitCache.cachedAds.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // Marking the unit no fill after the load keeps later passes from caching a second ad.
        BaseAdView.setNoFill(id + "-a");
        return network;
    }

    @Test
    public void reservedInterstitialIsHandedOutShownAndDestroyed() throws Exception {
        GamDynamicNetwork network = loadedInterstitial("handout");
        GamDynamicBaseAd ad = network.adUnitCache.cachedAds.get(0);
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        var rewarded = new FullscreenAdProcess(() -> activity);
        rewarded.load(new GamFullscreenAdapter(network, 1), new NetworkAdUnit("handout-a"));
        assertEquals("InternalAd object has an incompatible ad type", rewarded.loadError.description);
        var missing = new FullscreenAdProcess(() -> activity);
        // No cached ad has the id handout-x, so the load must report that nothing reserved was
        // found.
        missing.load(new GamFullscreenAdapter(network, 0), new NetworkAdUnit("handout-x"));
        assertEquals("Can't find reserved InternalAd by NetworkAdUnit", missing.loadError.description);

        var process = new FullscreenAdProcess(() -> activity);
        var adapter = new GamFullscreenAdapter(network, 0);
        process.load(adapter, new NetworkAdUnit("handout-a"));
        // A successful load must freeze the ad in the cache and make the adapter's callback the
        // ad's process.
        assertTrue(process.loaded && network.adUnitCache.isFrozen(ad));
        assertSame(adapter.callback, ad.getProcess());

        process.show();
        ShadowLooper.idleMainLooper();
        // After show and an idle of the main looper, the ad must be in state 5, removed from the
        // cache, and have a shown event tracked.
        assertTrue(process.shown && ad.state == 5 && !network.adUnitCache.cachedAds.contains(ad));
        assertTrue(a.events.stream().anyMatch(event -> event.networkName.equals("handout")
                && event.action == TrackEventType.AdUnitShown.getActionValue()));
        assertSame(ad.extras, adapter.getExtras());
        // The ad has already been shown, so a second show must fail as not loaded.
        process.show();
        assertEquals("Fullscreen object not loaded", process.showError.description);

        process.destroy();
        ShadowLooper.idleMainLooper();
        // Destroy must release the underlying interstitial and leave the adapter without extras.
        assertNull(((GamInterstitialAd) ad).interstitialAd.ad);
        assertNull(adapter.getExtras());
    }

    @Test
    public void paidEventOfTheTakenInterstitialReachesItsExtrasAndIsTracked() throws Exception {
        GamDynamicNetwork network = loadedInterstitial("takenpaid");
        GamInterstitialAd ad = (GamInterstitialAd) network.adUnitCache.cachedAds.get(0);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        var adapter = new GamFullscreenAdapter(network, 0);
        new FullscreenAdProcess(() -> activity).load(adapter, new NetworkAdUnit("takenpaid-a"));
        // No price is in the extras until the ad reports a paid event.
        assertFalse(adapter.getExtras().containsKey("gam_estimated_price"));

        // 1,250,000 micros with precision 2 in EUR must turn into an EstimatedPrice of 1.25,
        // stored as its Base64 protobuf bytes in the adapter's extras and tracked as a paid event.
        ad.interstitialAd.ad.reportPaidEvent(new AdValue(2, "EUR", 1_250_000));
        Waterfall.Result.EstimatedPrice price = Waterfall.Result.EstimatedPrice.newBuilder()
                .setValue(DoubleValue.of(1.25)).setCurrency(StringValue.of("EUR")).setPrecision(Int32Value.of(2)).build();
        assertEquals(Base64.getEncoder().encodeToString(price.toByteArray()), adapter.getExtras().get("gam_estimated_price"));
        assertTrue(a.events.stream().anyMatch(event -> event.networkName.equals("takenpaid")
                && event.action == TrackEventType.AdUnitPaidEvent.getActionValue()));
    }
}
