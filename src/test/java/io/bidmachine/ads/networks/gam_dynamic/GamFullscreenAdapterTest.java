package io.bidmachine.ads.networks.gam_dynamic;

import static org.junit.Assert.*;

import android.app.Activity;

import com.google.android.gms.ads.BaseAdView;
import com.unity3d.scar.adapter.v2300.a;

import io.bidmachine.AdsFormat;
import io.bidmachine.FullscreenAdProcess;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.TrackEventType;
import io.bidmachine.ads.networks.gam_dynamic.versions.GamInterstitialAd;
import io.bidmachine.ads.networks.gam_dynamic.versions.GamVersionAdapter;
import io.bidmachine.protobuf.Waterfall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GamFullscreenAdapterTest {

    @Test
    public void reservedInterstitialIsHandedOutShownAndDestroyed() throws Exception {
        Waterfall.Context context = Waterfall.Context.newBuilder().addConfigurations(Waterfall.Configuration.newBuilder()
                .setId("f1").setFormat("interstitial")
                .addAdUnits(Waterfall.Configuration.AdUnit.newBuilder().setAdUnitId("f1-a").setPrice(1.0))).build();
        var network = new GamDynamicNetwork(RuntimeEnvironment.getApplication(),
                new androidx.media3.container.a("f1"), context, new GamVersionAdapter("22.0.0"));
        assertTrue(network.tryLoad(AdsFormat.Interstitial, false));
        for (int i = 0; i < 500 && network.placement.cachedAds.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // Later passes find nothing, so the cached ad stays the only one.
        BaseAdView.setNoFill("f1-a");
        GamDynamicBaseAd ad = network.placement.cachedAds.get(0);
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        var rewarded = new FullscreenAdProcess(() -> activity);
        rewarded.load(new GamFullscreenAdapter(network, 1), new NetworkAdUnit("f1-a"));
        assertEquals("InternalAd object has an incompatible ad type", rewarded.loadError.description);
        var missing = new FullscreenAdProcess(() -> activity);
        missing.load(new GamFullscreenAdapter(network, 0), new NetworkAdUnit("f1-x"));
        assertEquals("Can't find reserved InternalAd by NetworkAdUnit", missing.loadError.description);

        var process = new FullscreenAdProcess(() -> activity);
        var adapter = new GamFullscreenAdapter(network, 0);
        process.load(adapter, new NetworkAdUnit("f1-a"));
        assertTrue(process.loaded && network.placement.isFrozen(ad));
        assertSame(adapter.callback, ad.getView());

        process.show();
        ShadowLooper.idleMainLooper();
        assertTrue(process.shown && ad.state == 5 && !network.placement.cachedAds.contains(ad));
        assertTrue(a.events.stream().anyMatch(event -> event.networkName.equals("f1")
                && event.action == TrackEventType.AdUnitShown.getActionValue()));
        assertSame(ad.extras, adapter.getExtras());
        process.show();
        assertEquals("Fullscreen object not loaded", process.showError.description);

        process.destroy();
        ShadowLooper.idleMainLooper();
        assertNull(((GamInterstitialAd) ad).interstitialAd.ad);
        assertNull(adapter.getExtras());
    }
}
