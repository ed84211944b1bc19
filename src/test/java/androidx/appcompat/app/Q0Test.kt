/*
 * Robolectric tests that build q0 from different argument types and check each variant through its
 * own methods. The variants cover menu panel callbacks, address lookup under IpVersionPreferences,
 * animation offsets, encoded parameter names and values, bottom-sheet inset padding,
 * first-strong-character direction, posted releases and billing logging. The shared insets fixture
 * feeds both bottom-sheet tests.
 */
package androidx.appcompat.app

import android.app.Activity
import android.graphics.Insets
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.view.menu.n
import androidx.appcompat.widget.ActionMenuPresenter
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.ToolbarWidgetWrapper
import androidx.core.text.e
import androidx.core.view.i2
import androidx.media3.exoplayer.upstream.l
import com.bumptech.glide.load.engine.z
import com.garlano.mytunerlib.dns.IpVersionPreferences
import com.google.android.datatransport.runtime.s
import com.google.android.gms.internal.play_billing.zzkh
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.hsdp.service.HsdpDeepLinkService
import io.bidmachine.rendering.model.Alignment
import io.bidmachine.rendering.model.g
import io.bidmachine.rendering.model.i
import io.ktor.http.ParametersBuilderImpl
import java.lang.reflect.Proxy
import java.net.Inet4Address
import java.net.Inet6Address
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class Q0Test {

    private val context = RuntimeEnvironment.getApplication()

    private val insets = i2(
        WindowInsets.Builder()
            .setInsets(WindowInsets.Type.systemBars(), Insets.of(5, 20, 7, 30))
            .setInsets(WindowInsets.Type.mandatorySystemGestures(), Insets.of(0, 0, 0, 40))
            .build()
    )

    @Test
    fun menuOpensAndClosesPanel108OnceDismissingTheOverflow() {
        val calls = mutableListOf<String>()
        // The proxy records each Window.Callback method name with its first argument and returns
        // true for all, so any feature id passed to the callback shows up in calls.
        val callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Window.Callback::class.java)) { _, m, args ->
            calls.add("${m.name} ${args[0]}")
            true
        } as Window.Callback
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val popup = PopupWindow(View(activity), 10, 10)
        popup.showAtLocation(activity.window.decorView, Gravity.NO_GRAVITY, 0, 0)
        val presenter = ActionMenuPresenter().apply { overflowPopup = MenuPopupHelper(popup) }
        val bar = r0().apply {
            a = ToolbarWidgetWrapper().apply { a_3 = Toolbar(context).apply { a_3 = ActionMenuView().apply { t = presenter } } }
            b = callback
        }
        val menu = n(context)
        val q = q0(bar)
        // The dismiss listener calls q.b again while the first close is running; the single
        // onPanelClosed in calls shows the nested close is not reported twice.
        popup.setOnDismissListener { q.b(menu, true) }

        assertTrue(q.q(menu))
        q.b(menu, true)

        assertFalse(popup.isShowing)
        assertEquals(listOf("onMenuOpened 108", "onPanelClosed 108"), calls)
    }

    @Test
    fun lookupOrdersOrFiltersByPreference() {
        // localhost resolves to at least one IPv4 address here; with IPV6_FIRST every IPv6 address
        // comes ahead of every IPv4 one.
        val v4 = q0(IpVersionPreferences.IPV4_ONLY, false).lookup("localhost")
        assertTrue(v4.isNotEmpty() && v4.all { it is Inet4Address })
        val v6First = q0(IpVersionPreferences.IPV6_FIRST, false).lookup("localhost")
        assertEquals(v6First.filterIsInstance<Inet6Address>() + v6First.filterIsInstance<Inet4Address>(), v6First)
        // The literal ::1 is IPv6 only, so IPV4_ONLY returns nothing unless the second argument is
        // true, in which case the single IPv6 address comes back.
        assertTrue(q0(IpVersionPreferences.IPV4_ONLY, false).lookup("::1").isEmpty())
        assertTrue(q0(IpVersionPreferences.IPV4_ONLY, true).lookup("::1").single() is Inet6Address)
        runBlocking {
            // l runs inside runBlocking: localhost gives true, and the malformed "[zz" gives false
            // rather than throwing.
            assertTrue(q0(IpVersionPreferences.SYSTEM_ORDER, false).l("localhost"))
            assertFalse(q0(IpVersionPreferences.SYSTEM_ORDER, false).l("[zz"))
        }
    }

    @Test
    fun slideStartsOutsideOnTheSideAndDisappearsToTheOtherSide() {
        val container = FrameLayout(context)
        val view = View(context)
        container.addView(view)
        container.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        val animation = io.bidmachine.rendering.model.a().apply {
            e.a = 100f
            e.b = 50f
            e.e = Alignment(1)
            e.k = 10f
            h[i.Appear] = io.bidmachine.rendering.model.l(2, g.Left)
            h[i.Disappear] = io.bidmachine.rendering.model.l(2, g.Left)
        }
        val q = q0(animation)

        // For the 400 by 800 container, appearing from the left starts with a second value of -110
        // and disappearing to the left ends at 390; after the alignment and n change, appearing
        // from the top gives a third value of -804.
        val start = q.d(view, i.Appear)
        assertEquals(listOf(1f, -110f, 0f), listOf(start.a, start.b, start.c))
        val end = q.g(view, i.Disappear)
        assertEquals(listOf(1f, 390f, 0f), listOf(end.a, end.b, end.c))

        animation.e.f = Alignment(5)
        animation.e.n = 4f
        animation.h[i.Appear] = io.bidmachine.rendering.model.l(2, g.Top)
        assertEquals(-804f, q.d(view, i.Appear).c)
    }

    @Test
    fun headersEncodeNamesAndValuesBothWays() {
        // The name "my key" is stored as my%20key, while values use + for a space and %26 for &;
        // every read through q decodes back to the plain text.
        val encoded = ParametersBuilderImpl()
        val q = q0(encoded)
        q.o(listOf("a b", "c&d"), "my key")

        assertEquals(listOf("a+b", "c%26d"), encoded.k("my%20key"))
        assertTrue(q.contains("my key"))
        assertEquals(listOf("a b", "c&d"), q.k("my key"))
        assertEquals(setOf("my key"), q.names())
        assertEquals(mapOf("my key" to listOf("a b", "c&d")), q.e().associate { it.key to it.value })
    }

    @Test
    fun bottomSheetInsetsRebuildPaddingFromTheInitialOne() {
        val behavior = BottomSheetBehavior<View>().apply { o = true; p = true; q = true; s = true; peekHeight = 100 }
        val view = View(context).apply { layoutParams = ViewGroup.MarginLayoutParams(10, 10) }
        val q = q0(behavior, true)

        // Applying the same insets twice must give the result of one pass. Padding is rebuilt from
        // the initial values of l(1, 2, 3) instead of being added to the last pass, and each call
        // returns the insets object it was given.
        repeat(2) { assertSame(insets, q.i(view, insets, l(1, 2, 3))) }

        // Worked through: left 1 + 5 = 6, right 2 + 7 = 9, bottom 3 + 30 = 33, and top stays 0.
        // The peek height of 130 matches 100 plus the bottom bar inset of 30, and m_3 matches the
        // gesture inset of 40.
        assertEquals(listOf(6, 0, 9, 33), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        assertEquals(listOf(5, 0, 0), listOf(lp.leftMargin, lp.topMargin, lp.rightMargin))
        assertEquals(listOf(20, 40, 130), listOf(behavior.w, behavior.m_3, behavior.calculatedPeekHeight))
    }

    @Test
    @Config(qualifiers = "ar")
    fun bottomSheetInsetsSwapStartAndEndPaddingInARightToLeftLocale() {
        val view = View(context).apply { layoutDirection = View.LAYOUT_DIRECTION_LOCALE; layoutParams = ViewGroup.MarginLayoutParams(10, 10) }
        assertEquals(View.LAYOUT_DIRECTION_RTL, view.layoutDirection)

        // In right to left the start value 1 lands on the right and the end value 2 on the left:
        // left 2 + 5 = 7, right 1 + 7 = 8.
        q0(BottomSheetBehavior<View>().apply { p = true; q = true }, false).i(view, insets, l(1, 2, 3))

        assertEquals(listOf(2 + 5, 1 + 7), listOf(view.paddingLeft, view.paddingRight))
    }

    @Test
    fun firstStrongCharacterDecidesTheDirection() {
        val ltrDefault = q0(e(), false)
        assertFalse(ltrDefault.j("12a", 3))
        assertTrue(ltrDefault.j("1\u05d0a", 3))
        assertFalse(ltrDefault.j("12\u05d0", 2))
        assertTrue(q0(e(), true).j("12\u05d0", 2))
        // A null text and a count longer than the text both throw IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { ltrDefault.j(null, 0) }
        assertThrows(IllegalArgumentException::class.java) { ltrDefault.j("ab", 3) }
    }

    @Test
    fun releaseIsPostedWhileAnotherRunsOrWhenSync() {
        val released = mutableListOf<String>()
        val q = q0(Handler(Looper.getMainLooper()) { msg -> (msg.obj as z).a(); true })

        // outer runs at once, but the nested release requested while outer is running is posted,
        // and the sync flag true also posts; only outer is in the list until the looper idles.
        q.m(z { released.add("outer"); q.m(z { released.add("nested") }, false) }, false)
        q.m(z { released.add("sync") }, true)
        assertEquals(listOf("outer"), released)

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("outer", "nested", "sync"), released)
    }

    @Test
    fun billingLogSkipsAfterFailedStartAndLogsTransportFailures() {
        val transport = s()
        val event = zzkh()
        // With the same transport, the first q0 queues the event, and the second, given true, logs
        // the skip message and queues nothing. A transport whose a throws logs "logging failed.".
        q0(transport, false).n(event)
        q0(transport, true).n(zzkh())
        q0(object : s() {
            override fun a(e: com.google.android.datatransport.a, c: com.facebook.appevents.v) = throw IllegalStateException()
        }, false).n(event)

        assertSame(event, transport.queued.single().b)
        assertEquals(
            listOf("Skipping logging since initialization failed.", "logging failed."),
            ShadowLog.getLogsForTag("BillingLogger").map { it.msg }
        )
        // Built from the context with true, zza returns an HsdpDeepLinkService holding that same
        // context.
        assertSame(context, (q0(context, true).zza() as HsdpDeepLinkService).context)
    }
}
