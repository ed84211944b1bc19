package com.appmind.radios.th;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.Display;
import android.hardware.display.DisplayManager;
import io.ipinfo.device.utils.d;
import io.ipinfo.device.utils.f;
import java.net.InetAddress;
import java.util.Arrays;
import kotlin.math.a;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowWifiInfo;

/** Jobs 6 and 9 of kotlin.math.a: device checks and network info. */
@RunWith(KotlinSandboxRunner.class)
public class AppUtilsDeviceTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void dolbyVisionNeedsHdrWithThatType() {
        assertFalse(a.j(context));
        Display display = context.getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY);
        shadowOf(display).setDisplayHdrCapabilities(Display.DEFAULT_DISPLAY, 1000f, 500f, 0f,
                Display.HdrCapabilities.HDR_TYPE_HDR10);
        assertFalse(a.j(context));
        shadowOf(display).setDisplayHdrCapabilities(Display.DEFAULT_DISPLAY, 1000f, 500f, 0f,
                Display.HdrCapabilities.HDR_TYPE_HDR10, Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION);
        assertTrue(a.j(context));
    }

    @Test
    public void tabletAndTvAnswersAreCached() {
        a.b_3 = null;
        a.d_3 = null;
        a.g = null;
        assertFalse(a.s(null));
        RuntimeEnvironment.setQualifiers("sw600dp-large");
        assertTrue(a.t(context));
        assertTrue(a.d_3);
        RuntimeEnvironment.setQualifiers("sw320dp-small");
        assertTrue(a.s(context.getResources()));
        assertTrue(a.t(context));

        shadowOf(context.getPackageManager()).setSystemFeature("android.software.leanback", true);
        assertTrue(a.u(context));
        shadowOf(context.getPackageManager()).setSystemFeature("android.software.leanback", false);
        assertTrue(a.u(context));
    }

    @Test
    public void networkInfoKeepsAddressesAndKnownWifiNames() throws Exception {
        Network network = ShadowNetwork.newInstance(7);
        LinkProperties properties = new LinkProperties();
        properties.addLinkAddress(new LinkAddress(InetAddress.getByName("fe80::1"), 64));
        properties.addLinkAddress(new LinkAddress(InetAddress.getByName("192.168.1.20"), 24));
        shadowOf(context.getSystemService(ConnectivityManager.class)).setLinkProperties(network, properties);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setBSSID("02:00:00:00:00:00");
        shadowOf(info).setFrequency(5180);
        shadowOf(context.getSystemService(WifiManager.class)).setConnectionInfo(info);

        f plain = (f) a.o(context, network);
        assertEquals("192.168.1.20", plain.a.a);
        assertEquals(Arrays.asList("fe80:0:0:0:0:0:0:1"), plain.a.b);
        assertEquals(5180, plain.b.a);

        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff");
        d wifi = (d) a.o(context, network);
        assertEquals("Home", wifi.a);
        assertEquals("aa:bb:cc:dd:ee:ff", wifi.b);

        shadowOf(info).setSSID(WifiManager.UNKNOWN_SSID);
        assertTrue(a.o(context, ShadowNetwork.newInstance(8)) instanceof f);
        assertNull(((f) a.o(context, ShadowNetwork.newInstance(8))).a.a);
    }
}
