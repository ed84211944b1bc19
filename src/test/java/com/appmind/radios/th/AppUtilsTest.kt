/*
 * Runs the static helpers on kotlin.math.a under KotlinSandboxRunner, so that class is loaded
 * inside Robolectric's sandbox along with the Android classes it uses. The tests cover rounding,
 * TextView metrics, local push notifications, collection and argument checks, formatting, device
 * detection, network details, setup of the SDK singletons, Compose content choice and
 * operation-stack writes. Some tests lower Build.VERSION.SDK_INT through reflection to reach
 * older-API branches. restoreSdk puts back the value saved at construction after each test, so a
 * lowered level never carries into the next test.
 */
package com.appmind.radios.th

import android.app.*
import android.content.ContextWrapper
import android.hardware.display.DisplayManager
import android.net.*
import android.net.wifi.WifiManager
import android.os.Build
import android.text.Layout
import android.text.TextDirectionHeuristics
import android.text.method.PasswordTransformationMethod
import android.view.*
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.changelist.k0
import androidx.compose.runtime.u
import com.appmind.countryradios.localpushes.spec.LocalPushSpec
import com.garlano.ituner.AppContext
import com.garlano.mytunerlib.model.CategorizedItem
import com.garlano.mytunerlib.model.entities.categories.Category
import com.google.android.exoplayer2.ParserException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.*
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.*
import io.ipinfo.device.utils.f
import java.net.InetAddress
import kotlin.math.a
import kotlinx.coroutines.flow.MutableStateFlow
import nl.adaptivity.xmlutil.core.g
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import org.robolectric.util.ReflectionHelpers
import sdk.network.*
import sdk.network.repository.collectors.location.LocationCollector

/** The static helpers of kotlin.math.a. */
@RunWith(KotlinSandboxRunner::class)
class AppUtilsTest {
    private val context = RuntimeEnvironment.getApplication() as AppContext
    /**
     * Read when the instance is built, before any test changes it. JUnit builds a new instance per
     * test, so this always holds the runner's own SDK level.
     */
    private val sdk = Build.VERSION.SDK_INT

    /**
     * SDK_INT is a static final field; ReflectionHelpers overwrites it so that code reading
     * Build.VERSION.SDK_INT sees the new level.
     */
    private fun setSdk(value: Int) = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", value)

    @After
    fun restoreSdk() = setSdk(sdk)

    @Test
    fun roundsHalvesUpAndClampsToIntRange() {
        // Halves are expected to round toward positive infinity: -2.5 gives -2 and 2.5f gives 3.
        assertEquals(-2L, a.A(-2.5))
        assertEquals(3, a.z(2.5f))
        // Values outside the Int range clamp: 3e10 gives Int.MAX_VALUE and -3e10 gives
        // Int.MIN_VALUE.
        assertEquals(listOf(Int.MAX_VALUE, Int.MIN_VALUE), listOf(a.y(3e10), a.y(-3e10)))
        assertEquals("Cannot round NaN value.", assertThrows(IllegalArgumentException::class.java) { a.y(Double.NaN) }.message)
    }

    @Test
    fun setsBaselineHeightsAndLineHeight() {
        val view = TextView(context)
        a.B(60, view)
        a.C(30, view)
        a.D(64, view)
        assertEquals(60, view.firstBaselineToTopHeight)
        assertEquals(30, view.lastBaselineToBottomHeight)
        // The expected spacing comes from a fresh TextView given lineHeight 64, so the test does
        // not need to know the font metrics the spacing depends on.
        assertEquals(TextView(context).apply { lineHeight = 64 }.lineSpacingExtra, view.lineSpacingExtra)
        assertThrows(IllegalArgumentException::class.java) { a.D(-1, view) }
        // At O_MR1 the helper takes a different branch, yet the first baseline height must still
        // come out as 60.
        setSdk(Build.VERSION_CODES.O_MR1)
        assertEquals(60, TextView(context).also { a.B(60, it) }.firstBaselineToTopHeight)
    }

    @Test
    fun postsLocalPushWithTapAndDismissIntents() {
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        val link = Uri.parse("app://x/7")
        a.G(context, LocalPushSpec(5, "news"), "Title", "Summary", link, 3, 2, "Raw")
        // The notification id is the spec's number plus 24832, and the tap and dismiss request
        // codes add 25088 and 25344. For spec 5 that gives 24837, 25093 and 25349.
        val posted = manager.getNotification(5 + 24832)
        assertEquals("CID_SUGGESTIONS", posted.channelId)
        // AppCore made the channel when the app started.
        assertNotNull(context.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(posted.channelId))
        assertEquals(R.drawable.ic_notification, posted.smallIcon.resId)
        // Only the FLAG_AUTO_CANCEL bit is tested, so other flags may be set.
        assertNotEquals(0, posted.flags and Notification.FLAG_AUTO_CANCEL)
        assertEquals("Title Summary", "${posted.extras.getCharSequence(Notification.EXTRA_TITLE)} ${posted.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)}")
        val tap = shadowOf(posted.contentIntent)
        assertTrue(tap.savedIntent.component!!.className.endsWith("SplashActivity"))
        assertEquals(link, tap.savedIntent.data)
        val delete = shadowOf(posted.deleteIntent)
        assertTrue(delete.isBroadcastIntent)
        assertEquals(listOf(5 + 25088, 5 + 25344), listOf(tap.requestCode, delete.requestCode))
        val extras = delete.savedIntent.extras!!
        // The dismiss broadcast carries the category, a schedule text built from the two numbers
        // (3 and 2 give "days=3,offset=2") and the raw title.
        assertEquals("news days=3,offset=2 Raw", listOf("category", "schedule", "raw_title").joinToString(" ") { extras.getString("local_push_$it")!! })
        a.G(context, LocalPushSpec(6, "music"), "", "Only summary", null, 0, 0, "")
        // An empty title leaves EXTRA_TITLE out entirely instead of storing an empty string.
        assertNull(manager.getNotification(6 + 24832).extras.getCharSequence(Notification.EXTRA_TITLE))

        // A fresh AppContext is passed here instead of the running application. The test expects
        // one Crashlytics record and no new notification: the count stays at the two posted above.
        a.G(AppContext(), LocalPushSpec(7, "news"), "Title", "Summary", null, 1, 0, "Raw")
        assertEquals(1, FirebaseCrashlytics.getInstance().recorded.size)
        assertEquals(2, manager.size())
    }

    @Test
    fun copiesCollectionsAndChecksArguments() {
        val list = arrayListOf("x", "y")
        // Changing the source after the copy is made must not show in the copy, and the copy must
        // reject add.
        val copy = a.I(list)
        list[0] = "z"
        assertEquals(listOf("x", "y"), copy)
        assertThrows(UnsupportedOperationException::class.java) { (copy as MutableList<String>).add("w") }
        // The keys come out in insertion order, [b, a], not in sorted order.
        assertEquals("[b, a]", a.J(linkedMapOf("b" to 1, "a" to 2)).keys.toString())
        a.h(3, 3)
        // Equal arguments pass, but a first argument larger than the second throws.
        assertThrows(IndexOutOfBoundsException::class.java) { a.h(4, 3) }
        assertThrows(NullPointerException::class.java) { a.f(null) }
        // 65535 is the largest value a char can hold, so 65536 is the first one rejected.
        assertEquals('\uffff', a.g(65535))
        assertEquals("Out of range: 65536", assertThrows(IllegalArgumentException::class.java) { a.g(65536) }.message)
        assertThrows(ParserException::class.java) { a.e("bad box", false) }

        val (news, music) = listOf(Category(), Category())
        val items = listOf(music, null, news, music).map { object : CategorizedItem { override fun category() = it } }
        // Both sides are turned into lists of pairs, because map equality ignores order. Keys keep
        // their first-seen order (music, null, news), items keep list order within each group, and
        // a null category gets a group of its own.
        assertEquals(mapOf(music to listOf(items[0], items[3]), null to listOf(items[1]), news to listOf(items[2])).toList(), a.v(items).toList())
    }

    @Test
    fun formatsDurationsColorsAndDates() {
        // Seconds to text: 3725 gives 01:02:05, 65 gives 01:05 with no hours field, a negative
        // value gives 00:00, and 360000 gives 100:00:00 because hours do not wrap.
        assertEquals("01:02:05 01:05 00:00 100:00:00", listOf(3725L, 65L, -5L, 360000L).joinToString(" ") { a.w(it) })
        // The color sits in the upper 32 bits of the Long. With alpha 0xCC (204), a factor of 0.5
        // gives 0x66 (102), while NaN and 1 leave the value unchanged.
        val red = 0xCCFF0000L shl 32
        assertEquals(0x66FF0000L shl 32, a.x(red, 0.5f))
        assertEquals(listOf(red, red), listOf(a.x(red, Float.NaN), a.x(red, 1f)))
        // n() must return a Date within one second of the clock.
        assertTrue(Math.abs(a.n().time - System.currentTimeMillis()) < 1000)
    }

    @Test
    fun detectsDolbyVisionTabletAndTv() {
        val display = shadowOf(context.getSystemService(DisplayManager::class.java)!!.getDisplay(Display.DEFAULT_DISPLAY))
        display.setDisplayHdrCapabilities(Display.DEFAULT_DISPLAY, 1f, 1f, 0f, Display.HdrCapabilities.HDR_TYPE_HDR10)
        assertFalse(a.j(context))
        // Only the Dolby Vision HDR type turns the result true; HDR10 alone gives false.
        display.setDisplayHdrCapabilities(Display.DEFAULT_DISPLAY, 1f, 1f, 0f, Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION)
        assertTrue(a.j(context))

        // These static fields are cleared first, so the checks below do not start from whatever an
        // earlier test left in them.
        a.b_3 = null
        a.d_3 = null
        a.g = null
        // Null resources give false instead of throwing.
        assertFalse(a.s(null))
        RuntimeEnvironment.setQualifiers("sw600dp-large")
        assertTrue(a.t(context))
        RuntimeEnvironment.setQualifiers("sw320dp-small")
        assertTrue(a.s(context.resources))
        shadowOf(context.packageManager).setSystemFeature("android.software.leanback", true)
        assertTrue(a.u(context))
        shadowOf(context.packageManager).setSystemFeature("android.software.leanback", false)
        // The result stays true after the leanback feature is removed again.
        assertTrue(a.u(context))
    }

    @Test
    fun wrapsActionModeCallbackAndBuildsTextParams() {
        val view = AppCompatTextView(context)
        // A dynamic proxy supplies an ActionMode.Callback whose every method returns true.
        val callback = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ActionMode.Callback::class.java)) { _, _, _ -> true } as ActionMode.Callback
        // At the runner's SDK level the callback comes back unchanged. At O_MR1 it is wrapped
        // once: wrapping again returns the same wrapper, null stays null, and K returns the
        // original callback.
        assertSame(callback, a.L(callback, view))
        view.breakStrategy = Layout.BREAK_STRATEGY_BALANCED
        // At the runner's level, b must be the direction that TextView's own textMetricsParams
        // report.
        assertSame(view.textMetricsParams.textDirection, a.q(view).b)
        setSdk(Build.VERSION_CODES.O_MR1)
        val wrapped = a.L(callback, view)
        assertNotSame(callback, wrapped)
        assertSame(wrapped, a.L(wrapped, view))
        assertNull(a.L(null, view))
        assertSame(callback, a.K(wrapped))

        assertEquals(Layout.BREAK_STRATEGY_BALANCED, a.q(view).c)
        view.textDirection = View.TEXT_DIRECTION_RTL
        assertSame(TextDirectionHeuristics.RTL, a.q(view).b)
        view.transformationMethod = PasswordTransformationMethod.getInstance()
        // A password transformation forces LTR even though the view's direction is set to RTL.
        assertSame(TextDirectionHeuristics.LTR, a.q(view).b)
    }

    @Test
    fun readsNetworkAddressesAndWifi() {
        val network = ShadowNetwork.newInstance(7)
        val properties = LinkProperties()
        // Prefix length 24 is used for both addresses; the IPv6 link-local address and the IPv4
        // address both end up in the result.
        listOf("fe80::1", "192.168.1.20").forEach { properties.addLinkAddress(LinkAddress(InetAddress.getByName(it), 24)) }
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setLinkProperties(network, properties)
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).apply { setSSID("Home"); setBSSID("02:00:00:00:00:00"); setFrequency(5180) }
        shadowOf(context.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
        val plain = a.o(context, network) as f
        // With BSSID 02:00:00:00:00:00 the result is of type f: the IPv4 address first, the IPv6
        // address bracketed in full form, then the 5180 frequency.
        assertEquals("192.168.1.20 [fe80:0:0:0:0:0:0:1] 5180", "${plain.a.a} ${plain.a.b} ${plain.b.a}")
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff")
        // A real BSSID switches the result to d, which carries the SSID and BSSID. Setting
        // WifiManager.UNKNOWN_SSID switches it back to f.
        val wifi = a.o(context, network) as io.ipinfo.device.utils.d
        assertEquals("Home aa:bb:cc:dd:ee:ff", "${wifi.a} ${wifi.b}")
        shadowOf(info).setSSID(WifiManager.UNKNOWN_SSID)
        assertTrue(a.o(context, network) is f)
    }

    @Test
    fun wiresSdkNetworkSingletonsOnce() {
        val other = ContextWrapper(context)
        // other is passed first, so the providers below are expected to hold it. Calls with the
        // application context get back the objects already made.
        assertSame(a.k(other), a.k(context))
        assertSame(NetworkStore.instance, a.d(context))
        assertSame(a.a(other), a.a(context))
        assertEquals(listOf(other, other, other), listOf(PackageInfoProvider.context, UsageStatsProvider.context, TelephonyMonitor.context))
        assertTrue(LocationUpdateHandler in LocationCollector.getInstance(context).handlers)
        // Unlike the providers, WifiStateMonitor is expected to hold the application context.
        assertSame(context, WifiStateMonitor.context)
        assertNotNull(WifiStateMonitor.wifiEnabled)
        val storage = SdkNetworkConfig.storage
        a.l(context)
        // Each call to l replaces the storage object, while m returns a new object on every call.
        assertNotSame(storage, SdkNetworkConfig.storage)
        assertNotSame(a.m(context), a.m(context))
    }

    /**
     * Records, in call order, what the content lambdas and the renderer pass on.
     */
    private val shown = mutableListOf<Any?>()

    /**
     * The 11 arguments are ignored; only the lambda's name is recorded, which shows which of the
     * three slots was picked.
     */
    private fun content(name: String): (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any? =
        { _, _, _, _, _, _, _, _, _, _, _ -> shown.add(name) }

    @Test
    fun showsAdButtonContentForItsState() {
        val state = s()
        val (byDefault, enabled, disabled) = listOf("default", "enabled", "disabled").map { content(it) }
        val show = { button: r?, composer: u, defaults: Int -> a.b(state, button, byDefault, enabled, disabled, composer, 0, defaults) }
        val button = n(true)
        val first = u()
        // The second call reuses first.b, so it runs with the state the first composer left
        // behind.
        show(button, first, 0)
        assertTrue(-1024203648 in first.c)
        show(button, u(first.b), 0)
        show(p_2(false), u(), 0)
        show(o(false), u(), 0)
        show(o(false), u(), 0x10)
        show(null, u(), 0)
        // Six calls record only four names, so two of them produce no content; the expected order
        // ties each button state to one slot.
        assertEquals(listOf("enabled", "default", "disabled", "default"), shown)
    }

    @Test
    fun passesRendererStateToContent() {
        // Keeps arguments 2, 3, 6, 7, 8 and 9, which carry the renderer's flags, two y values and
        // a handler.
        val content = { _: Any?, p2: Any?, p3: Any?, _: Any?, _: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, _: Any?, _: Any? ->
            shown.add(listOf(p2, p3, p6, p7, p8, p9))
        }
        val first = u()
        a.c(MutableStateFlow(d(42)), { null }, { null }, content, true, first, 0)
        a.c(MutableStateFlow(e()), { null }, { null }, content, false, u(first.b), 0)
        // The sixth kept value of the first call is the same object that the second call passes.
        val noOp = (shown[0] as List<*>)[5]
        // With d(42) and true the flags are false, true, true and the second y value is 42; with
        // e() and false every flag is false and both y values are 0.
        assertEquals(listOf(false, true, true, kotlin.y(0), kotlin.y(42), noOp), shown[0])
        assertEquals(listOf(false, false, false, kotlin.y(0), kotlin.y(0), noOp), shown[1])
    }

    @Test
    fun writesOperationArgumentsAndXmlDeclaration() {
        val objects = arrayOfNulls<Any>(6)
        val stack = k0(arrayOf(k0.a(1), k0.a(3)), 2, objects, 5)
        a.E(stack, 1, "x")
        a.F(stack, 0, "y", 2, "z")
        // E puts "x" at index 3, and F puts "y" at 2 and "z" at 4. The other slots of the six-slot
        // array stay null.
        assertEquals(listOf(null, null, "y", "x", "z", null), objects.toList())
        // Mode 0 writes the UTF-8 encoding into the declaration, mode 2 leaves it out.
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>", g().also { a.H(it, "1.0", 0) }.a.toString())
        assertEquals("<?xml version=\"1.0\"?>", g().also { a.H(it, "1.0", 2) }.a.toString())
    }
}
