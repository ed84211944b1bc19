package com.appmind.radios.th;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import kotlin.math.a;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import sdk.network.LocationUpdateHandler;
import sdk.network.NetworkStore;
import sdk.network.PackageInfoProvider;
import sdk.network.SdkNetworkConfig;
import sdk.network.TelephonyMonitor;
import sdk.network.UsageStatsProvider;
import sdk.network.WifiStateMonitor;
import sdk.network.data.remote.speedtest.SpeedTestEngine;
import sdk.network.repository.collectors.location.LocationCollector;

/** Job 10 of kotlin.math.a: the network measurement SDK wired once, the first context winning. */
@RunWith(KotlinSandboxRunner.class)
public class NetworkSdkWiringTest {

    @Test
    public void wiresOnceWithTheFirstContext() {
        Context app = RuntimeEnvironment.getApplication();
        Context other = new ContextWrapper(app);
        SpeedTestEngine engine = a.k(other);
        assertSame(engine, a.k(app));
        assertSame(engine, SpeedTestEngine.Companion.getInstance());
        assertSame(NetworkStore.Companion.getInstance(), a.d(app));
        assertSame(a.a(other), a.a(app));

        assertSame(other, PackageInfoProvider.INSTANCE.getContext());
        assertEquals(app.getPackageName(), PackageInfoProvider.INSTANCE.getPackageName());
        assertSame(other, UsageStatsProvider.INSTANCE.getContext());
        assertSame(other, TelephonyMonitor.INSTANCE.getContext());
        assertNotNull(TelephonyMonitor.INSTANCE.getAudioManager());
        assertSame(NetworkStore.Companion.getInstance(), LocationUpdateHandler.INSTANCE.getNetworkStore());
        assertTrue(LocationCollector.Companion.getInstance(app).getHandlers().contains(LocationUpdateHandler.INSTANCE));
        assertSame(app, WifiStateMonitor.INSTANCE.getContext());
        assertNotNull(WifiStateMonitor.INSTANCE.getWifiEnabled());

        Object storage = SdkNetworkConfig.INSTANCE.getStorage();
        a.l(app);
        assertNotSame(storage, SdkNetworkConfig.INSTANCE.getStorage());
        assertNotSame(a.m(app), a.m(app));
    }
}
