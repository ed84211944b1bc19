/*
 * Holds static helpers on the companion of abstract class a. They cover rounding and range checks,
 * TextView padding and line spacing, immutable collection copies, local push notifications, two
 * Compose ad composables, device-class checks and the wiring of the sdk.network objects. The
 * sdk.network helpers share state through global objects: PackageInfoProvider, UsageStatsProvider,
 * TelephonyMonitor, WifiStateMonitor, NetworkStore.instance and SpeedTestEngine.instance. Each of
 * those is filled only while its context or instance is still null, so the first caller's Context
 * is kept. k calls d and a, and a calls r, d, i and l, so any of these can be the first entry
 * point. s, t and u cache their answers in nullable Boolean fields, so later calls return the
 * first answer whatever arguments they get.
 */
package kotlin.math

import android.app.Notification
import android.app.PendingIntent
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.hardware.display.DisplayManager
import android.icu.text.DecimalFormatSymbols
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.PowerManager
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.text.InputType
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.Display
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.changelist.k0
import androidx.compose.runtime.l1
import androidx.core.app.e0

import com.garlano.ituner.AppContext
import com.garlano.ituner.media.service2.SuspendBlock
import com.garlano.mytunerlib.model.CategorizedItem
import com.garlano.mytunerlib.model.entities.categories.Category
import com.appmind.countryradios.localpushes.LocalPushNotificationReceiver
import com.appmind.countryradios.localpushes.spec.LocalPushSpec
import com.appmind.countryradios.screens.splash.SplashActivity
import com.facebook.internal.n0
import com.google.android.exoplayer2.ParserException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.n
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.q
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.r
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.e
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.f

import java.net.Inet4Address
import java.net.Inet6Address
import java.util.Collections
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import nl.adaptivity.xmlutil.core.g

import sdk.network.CollectionConfig
import sdk.network.LocationUpdateHandler
import sdk.network.NetworkStore
import sdk.network.PackageInfoProvider
import sdk.network.SdkEnvironment
import sdk.network.SdkNetworkConfig
import sdk.network.SdkStorage
import sdk.network.SettingsRepository
import sdk.network.StatsRepository
import sdk.network.TelephonyMonitor
import sdk.network.UsageStatsProvider
import sdk.network.WifiStateMonitor
import sdk.network.data.manager.CollectionManager
import sdk.network.data.remote.network.HiveApi
import sdk.network.data.remote.speedtest.SpeedTestEngine
import sdk.network.repository.collectors.connectivity.ConnectivityCollector
import sdk.network.repository.collectors.location.LocationCollector
import sdk.network.repository.collectors.mobile.MobileCollector
import sdk.network.repository.collectors.wifi.WiFiCollector

/**
 * Collection of static helpers used across the app and its libraries.
 */
abstract class a {
    companion object {
        @JvmField
        var a_3: Boolean? = null

        /**
         * Cache for t; null until t first runs with non-null resources, then holds that answer for
         * all later calls.
         */
        @JvmField
        var b_3: Boolean? = null

        @JvmField
        var c: Boolean? = null

        /**
         * Cache for s, filled on the first call whose resources are non-null.
         */
        @JvmField
        var d_3: Boolean? = null

        @JvmField
        var e: Boolean? = null

        @JvmField
        var f: Boolean? = null

        /**
         * Cache for u, filled on the first call; later calls skip the package manager checks.
         */
        @JvmField
        var g: Boolean? = null

        /**
         * Rounds half up through Math.round, so 2.5 gives 3 and -2.5 gives -2. NaN is rejected
         * with IllegalArgumentException, while values beyond the Long range come back as
         * Long.MIN_VALUE or Long.MAX_VALUE.
         */
        @JvmStatic
        fun A(value: Double): Long {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            } else {
                return java.lang.Math.round(value)
            }
        }

        /**
         * Places the first text baseline firstBaselineToTopHeight below the top edge. On API 28
         * and later the work goes to androidx.arch.core.executor.d.B, and the method returns right
         * away.
         */
        @JvmStatic
        fun B(firstBaselineToTopHeight: Int, view: TextView) {
            n0.h(firstBaselineToTopHeight)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                androidx.arch.core.executor.d.B(firstBaselineToTopHeight, view)
                return
            }
            // On older APIs, the top padding is set so the first baseline sits
            // firstBaselineToTopHeight below the top. For example, firstBaselineToTopHeight 40 with
            // ascent -30 gives padding 10. Padding stays unchanged when firstBaselineToTopHeight
            // does not exceed the offset's size.
            val fontMetrics = view.paint.fontMetricsInt
            // Both top and ascent are negative, so adding the offset subtracts the font's height
            // above the baseline from the requested distance; top is used when font padding is
            // included because it reaches further up than ascent.
            val offset = if (view.includeFontPadding) fontMetrics.top else fontMetrics.ascent
            val expectedPadding = firstBaselineToTopHeight + offset
            if (firstBaselineToTopHeight > abs(offset)) {
                view.setPadding(view.paddingLeft, expectedPadding, view.paddingRight, view.paddingBottom)
            }
        }

        /**
         * Places the last baseline lastBaselineToBottomHeight above the bottom edge. Unlike B, it
         * has no API branch and uses the font metrics on every version.
         */
        @JvmStatic
        fun C(lastBaselineToBottomHeight: Int, view: TextView) {
            n0.h(lastBaselineToBottomHeight)
            val fontMetrics = view.paint.fontMetricsInt
            // bottom and descent are positive. For example, lastBaselineToBottomHeight 20 with
            // descent 6 gives bottom padding 14.
            val offset = if (view.includeFontPadding) fontMetrics.bottom else fontMetrics.descent
            // A requested height no larger than the offset, for example 5 with descent 6, leaves
            // the bottom padding untouched, so a zero or negative padding is never applied.
            if (lastBaselineToBottomHeight > abs(offset)) {
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, lastBaselineToBottomHeight - offset)
            }
        }

        /**
         * Makes each line lineHeight pixels tall by adding the difference to the font's spacing.
         * For example, lineHeight 24 with font spacing 19 gives extra 5 and multiplier 1; a
         * lineHeight smaller than the font gives negative extra. When they are equal nothing is
         * called and the current spacing stays.
         */
        @JvmStatic
        fun D(lineHeight: Int, view: TextView) {
            n0.h(lineHeight)
            val fontHeight = view.paint.getFontMetricsInt(null)
            if (lineHeight != fontHeight) {
                view.setLineSpacing((lineHeight - fontHeight).toFloat(), 1f)
            }
        }

        @JvmStatic
        fun E(stack: k0, parameter: Int, value: Any?) {
            // The index is h minus the c of the last entry in c (position d - 1), plus parameter.
            // d must be at least 1.
            stack.g[(stack.h - stack.c[stack.d - 1].c) + parameter] = value
        }

        /**
         * Computes the base index once and writes both values relative to it. For example, h 10
         * and a last entry c of 4 give base 6, so parameters 0 and 2 fill slots 6 and 8. If
         * parameter1 equals parameter2, value2 overwrites value1.
         */
        @JvmStatic
        fun F(stack: k0, parameter1: Int, value1: Any?, parameter2: Int, value2: Any?) {
            val arrayIndex = (stack.h - stack.c[stack.d - 1].c)
            stack.g[parameter1 + arrayIndex] = value1
            stack.g[arrayIndex + parameter2] = value2
        }

        @JvmStatic
        fun G(
            context: AppContext,
            cat: LocalPushSpec,
            title: String,
            summary: String,
            deepLink: Uri?,
            daysSinceInstall: Int,
            currentStreak: Int,
            rawTitle: String
        ) {
            // Everything runs inside runCatching, so any failure while building intents or posting
            // is sent to Crashlytics and never reaches the caller.
            runCatching {
                val notificationManager = e0(context)
                // The same schedule string goes into both the tap intent from p and the dismiss
                // intent; for example, daysSinceInstall 3 and currentStreak 1 give
                // "days=3,offset=1".
                val schedule = "days=$daysSinceInstall,offset=$currentStreak"
                val builder = androidx.core.app.z(context, "CID_SUGGESTIONS")
                builder.w.icon = 2131231731
                builder.f = androidx.core.app.z.b(summary)
                val style = androidx.core.app.t(2, false)
                style.c = androidx.core.app.z.b(summary)
                builder.f(style)
                // Notification.FLAG_AUTO_CANCEL is passed to builder.d with true, and the next
                // lines set high priority and public visibility.
                builder.d(Notification.FLAG_AUTO_CANCEL, true)
                builder.n = true
                builder.k = Notification.PRIORITY_HIGH
                builder.r = Notification.VISIBILITY_PUBLIC
                // The content intent comes from p, which uses request code cat.id + 25088, while
                // the dismiss intent uses cat.id + 25344 and the notification id is cat.id +
                // 24832, so each category keeps its own intents and notification slot.
                builder.g = p(context, cat, deepLink, schedule, rawTitle)
                val dismissIntent = Intent(context, LocalPushNotificationReceiver::class.java).apply {
                    action = "com.appmind.localpushes.ACTION_DISMISS_LOCAL_PUSH"
                    putExtra("local_push_category", cat.category)
                    putExtra("local_push_schedule", schedule)
                    putExtra("local_push_raw_title", rawTitle)
                }
                // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the
                // same request code, so a newer push for the same category carries its new
                // schedule and title; FLAG_IMMUTABLE sets the mutability that Android 12 and later
                // require.
                builder.w.deleteIntent = PendingIntent.getBroadcast(context, cat.id + 25344, dismissIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                // An empty title leaves builder.e unassigned, so only the summary text is set.
                if (title.isNotEmpty()) builder.e = androidx.core.app.z.b(title)
                // Reposting with the same category id replaces the earlier notification of that
                // category instead of adding a second one.
                notificationManager.a(cat.id + 24832, builder.a())
            }.onFailure { FirebaseCrashlytics.getInstance().recordException(it) }
        }

        @JvmStatic
        fun H(writer: g, version: String?, mask: Int) {
            // Bit value 2 of mask drops the encoding argument: mask 3 passes null, while mask 1 or
            // 0 passes "UTF-8". The third argument is always null.
            writer.N(version, if ((mask and 2) != 0) null else "UTF-8", null)
        }

        @JvmStatic
        fun <T> I(list: ArrayList<T>): List<T> {
            // Returns an unmodifiable snapshot: later changes to list do not show through. Size 0
            // and 1 use the shared empty or singleton forms, and larger lists are copied first.
            return when (list.size) {
                0 -> emptyList()
                1 -> Collections.singletonList(list.first())
                else -> Collections.unmodifiableList(ArrayList(list))
            }
        }

        @JvmStatic
        fun <K, V> J(map: Map<K, V>): Map<K, V> {
            return when (map.size) {
                0 -> emptyMap()
                1 -> {
                    val entry = map.entries.first()
                    Collections.singletonMap(entry.key, entry.value)
                }
                else -> Collections.unmodifiableMap(LinkedHashMap(map))
            }
        }

        @JvmStatic
        fun K(callback: ActionMode.Callback?): ActionMode.Callback? {
            // Reverses L: when callback is an androidx.core.widget.j, its field a is returned,
            // otherwise callback itself.
            return if (callback is androidx.core.widget.j) callback.a else callback
        }

        @JvmStatic
        fun L(callback: ActionMode.Callback?, target: TextView): ActionMode.Callback? {
            // Wrapping happens only on API 27 and below, and never for null or an existing j, so
            // calling L again on its own result does not nest wrappers.
            return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && callback !is androidx.core.widget.j && callback != null) {
                androidx.core.widget.j(callback, target)
            } else {
                callback
            }
        }

        /**
         * Wires the collectors together and initialises the collection manager.
         */
        @JvmStatic
        fun a(context: Context): CollectionManager {
            // Any of these getters may be the first to touch SdkEnvironment, so it is initialised
            // before them.
            SdkEnvironment.init(context)
            // r also starts WifiStateMonitor on its first call, so the Wi-Fi monitor is running
            // once a returns.
            val wifiCollector = r(context)
            val mobileCollector = MobileCollector.getInstance(context, ConnectivityCollector.getInstance(context))
            val connectivityCollector = ConnectivityCollector.getInstance(context)
            val locationCollector = LocationCollector.getInstance(context)
            val handlerMobileCollector = MobileCollector.getInstance(context, ConnectivityCollector.getInstance(context))
            val handlerWifiCollector = r(context)
            // d returns the shared NetworkStore, creating it under a lock only the first time.
            val networkStore = d(context)
            val settingsRepository = SettingsRepository.getInstance(context)
            UsageStatsProvider.init(context)
            // i fills PackageInfoProvider only while its context is null, so the later calls of i
            // in this method do nothing after the first.
            i(context)
            SdkEnvironment.init(context)
            val handlerConnectivityCollector = ConnectivityCollector.getInstance(context)
            // These handler fields are overwritten on every call of a and are set before the
            // handler is registered below, so it already holds them when registration happens.
            LocationUpdateHandler.mobileCollector = handlerMobileCollector
            LocationUpdateHandler.wifiCollector = handlerWifiCollector
            LocationUpdateHandler.networkStore = networkStore
            LocationUpdateHandler.settingsRepository = settingsRepository
            LocationUpdateHandler.usageStatsProvider = UsageStatsProvider
            LocationUpdateHandler.packageInfoProvider = PackageInfoProvider
            LocationUpdateHandler.sdkEnvironment = SdkEnvironment
            LocationUpdateHandler.connectivityCollector = handlerConnectivityCollector
            locationCollector.`register$sdk_network_release`(LocationUpdateHandler)
            i(context)
            UsageStatsProvider.init(context)
            // TelephonyMonitor is filled only once, guarded by its context being null; later calls
            // with another Context keep the first one's services and collectors.
            if (TelephonyMonitor.context == null) {
                TelephonyMonitor.context = context
                // "phone", "telecom" and "audio" are the string values of the Context service
                // constants; the nullable casts turn a missing service into null instead of an
                // exception.
                TelephonyMonitor.telephonyManager = context.getSystemService("phone") as TelephonyManager?
                TelephonyMonitor.telecomManager = context.getSystemService("telecom") as TelecomManager?
                TelephonyMonitor.audioManager = context.getSystemService("audio") as AudioManager?
                TelephonyMonitor.networkConfig = l(context)
                val monitorMobileCollector =
                    MobileCollector.getInstance(context, ConnectivityCollector.getInstance(context))
                TelephonyMonitor.mobileCollector = monitorMobileCollector
                TelephonyMonitor.mobileSnapshot = monitorMobileCollector.mobileSnapshot
                TelephonyMonitor.locationCollector = LocationCollector.getInstance(context)
                TelephonyMonitor.wifiCollector = r(context)
                UsageStatsProvider.init(context)
                TelephonyMonitor.usageStatsProvider = UsageStatsProvider
                i(context)
                TelephonyMonitor.packageInfoProvider = PackageInfoProvider
                SdkEnvironment.init(context)
                TelephonyMonitor.sdkEnvironment = SdkEnvironment
                TelephonyMonitor.connectivityCollector = ConnectivityCollector.getInstance(context)
            }
            // The collectors built above, plus the shared provider objects, are handed to
            // CollectionManager, and its result is what a returns.
            return CollectionManager.`init$sdk_network_release`(
                context,
                SdkEnvironment,
                wifiCollector,
                mobileCollector,
                connectivityCollector,
                locationCollector,
                CollectionConfig,
                PackageInfoProvider,
                UsageStatsProvider,
                TelephonyMonitor
            )
        }

        /**
         * Composable that renders the content matching the current ad button state.
         */
        @JvmStatic
        fun b(
            adState: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.s,
            adButton: r?,
            defaultContent: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
            enabledContent: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
            disabledContent: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
            composer: androidx.compose.runtime.o,
            changed: Int,
            defaults: Int
        ) {
            // composer is cast to androidx.compose.runtime.u, so any other implementation fails
            // here with ClassCastException.
            val composerImpl = composer as androidx.compose.runtime.u
            composerImpl.Z(-449567267)
            // Each argument owns a 3-bit group of changed. When a group is zero, the result of
            // composerImpl.f picks the higher or lower value of a pair: 4 or 2 for the first
            // group, 32 or 16 for adState, 128 or 256 for adButton, and so on. For example,
            // changed 0 with f(adState) true puts 32 into bits 3–5.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(androidx.compose.foundation.layout.r.a)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(adState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(adButton)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(defaultContent)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.f(enabledContent)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                // When bit 0x10 of defaults is set, disabledContent is not passed to f, and its
                // group gets 65536 directly.
                dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.f(disabledContent)) 131072 else 65536)
            }
            val resolvedDisabledContent: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
            if ((dirty and 0x12493) == 74898 && composerImpl.B()) {
                composerImpl.S()
                resolvedDisabledContent = disabledContent
            } else {
                composerImpl.U()
                // With bit 0 of changed set and z() false, disabledContent is kept after S().
                // Otherwise defaults bit 0x10 swaps in defaultContent as the resolved disabled
                // content.
                resolvedDisabledContent = if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.S()
                    disabledContent
                } else if ((defaults and 0x10) != 0) {
                    defaultContent
                } else {
                    disabledContent
                }
                composerImpl.s()
                // The content depends on adButton?.a(): true selects enabledContent, and null,
                // including a null adButton, selects nothing. False selects defaultContent for p_2
                // and the resolved disabled content for n, o or q; any other type throws
                // NoWhenBranchMatchedException.
                val enabled: Boolean? = adButton?.a()
                val content: ((Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?)? = when (enabled) {
                    true -> enabledContent
                    false -> when (adButton) {
                        is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.p_2 -> defaultContent
                        is n, is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.o, is q, null ->
                            resolvedDisabledContent
                        else -> throw NoWhenBranchMatchedException()
                    }
                    null -> null
                }
                val isN = adButton is n
                // Only a p_2 button makes isDefaultType true; it is passed with adState and
                // content into the lambda built below.
                val isDefaultType = !isN &&
                    adButton !is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.o &&
                    adButton is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.p_2
                if (content != null) {
                    val lambda = androidx.compose.runtime.internal.i.b(
                        composerImpl,
                        -880292845,
                        com.moloco.sdk.internal.l(adState, content, isDefaultType)
                    )
                    // Each button type is bracketed by Y with its own key and closed by r(false).
                    // For q or any other type the chosen content is never invoked: that branch
                    // only opens and closes an empty group.
                    if (isN) {
                        composerImpl.Y(-1024203648)
                        lambda.invoke(composerImpl, 6)
                        composerImpl.r(false)
                    } else if (adButton is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.o) {
                        composerImpl.Y(-1024201856)
                        lambda.invoke(composerImpl, 6)
                        composerImpl.r(false)
                    } else if (adButton is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.p_2) {
                        composerImpl.Y(-1024199968)
                        lambda.invoke(composerImpl, 6)
                        composerImpl.r(false)
                    } else {
                        composerImpl.Y(-1685393183)
                        composerImpl.r(false)
                    }
                }
            }
            // When t() returns non-null, its d receives an i that holds the same arguments, with
            // the resolved disabled content in place of the original disabledContent.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.i(
                    adState, adButton, defaultContent, enabledContent, resolvedDisabledContent, changed, defaults
                )
            }
        }

        /**
         * Composable that collects the renderer state and passes the derived values to [content].
         */
        @JvmStatic
        fun c(
            stateFlow: StateFlow<*>,
            onShown: () -> Any?,
            onError: (Any?) -> Any?,
            content: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
            enabled: Boolean,
            composer: androidx.compose.runtime.o,
            changed: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.u
            composerImpl.Z(706979519)
            val scopeInstance = androidx.compose.foundation.layout.r.a
            // Unlike b, every computed group is ORed onto changed without first checking the
            // caller's bits, so the caller's bits and the computed bits combine.
            val dirty = changed or
                (if (composerImpl.f(scopeInstance)) 4 else 2) or
                (if (composerImpl.f(stateFlow)) 32 else 16) or
                (if (composerImpl.f(onShown)) 256 else 128) or
                (if (composerImpl.f(onError)) 2048 else 1024) or
                (if (composerImpl.f(content)) 16384 else 8192) or
                (if (composerImpl.g(enabled)) 131072 else 65536)
            // Uses the same skip test as b: bit 0 clear and every group at its lower value, with
            // B() true.
            if ((0x12493 and dirty) == 74898 && composerImpl.B()) {
                composerImpl.S()
            } else {
                // (dirty shr 3) and 0xe moves the stateFlow group down to bits 1–3; for example,
                // 32 becomes 4.
                val state = com.facebook.appevents.l.f(stateFlow, composerImpl, (dirty shr 3) and 0xe)
                composerImpl.Y(-2101080690)
                // The value read by M() is compared with androidx.compose.runtime.n.b. On a match,
                // a new value from l.u(0) is made and passed to h0, so the counter is created once
                // and reused afterwards.
                var counterSlot = composerImpl.M()
                val empty = androidx.compose.runtime.n.b
                if (counterSlot == empty) {
                    counterSlot = androidx.compose.runtime.l.u(0)
                    composerImpl.h0(counterSlot)
                }
                val counter = counterSlot as l1
                composerImpl.r(false)
                composerImpl.Y(-2101078598)
                // The effect lambda is rebuilt when f reports true for state or counter, or when
                // its slot matches n.b; otherwise the stored lambda is reused.
                val keysChanged = composerImpl.f(state) or composerImpl.f(counter)
                var effectSlot = composerImpl.M()
                if (keysChanged || effectSlot == empty) {
                    effectSlot = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.n(state, counter, null, 0)
                    composerImpl.h0(effectSlot)
                }
                val effect = effectSlot as Function2<Any?, Any?, Any?>
                composerImpl.r(false)
                androidx.compose.runtime.l.e(composerImpl, Unit, effect)
                val count = (counter.value as Number).toInt()
                val current = state.value as f
                val progressState =
                    current as? com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.d
                // Progress comes from field a only when the current state is a d; every other
                // state gives 0.
                val progress = progressState?.a ?: 0
                // Both flags read state.value separately. The cast to f throws ClassCastException
                // if the flow holds any other type.
                val isCState: Boolean =
                    (state.value as f) is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.c
                val isNotEState: Boolean = (state.value as f) !is e
                val countValue = kotlin.y(count)
                val progressValue = kotlin.y(progress)
                composerImpl.Y(-2101047518)
                var noOpSlot = composerImpl.M()
                if (noOpSlot == empty) {
                    noOpSlot = com.moloco.sdk.service_locator.e(25)
                    composerImpl.h0(noOpSlot)
                }
                val noOp = noOpSlot as () -> Any?
                composerImpl.r(false)
                // Builds the flags for content by moving each group to its argument's position.
                // onShown's 0x380 moves to 0x1c00 for the fourth argument, and onError's 0x1c00
                // moves to 0xe000 for the fifth. enabled's 0x70000 and the scope's 0xe stay put,
                // content's own 0xe000 moves by 15 to 0x70000000, and the noOp group is fixed at
                // 0x6000000.
                val shifted = dirty shl 3
                content.invoke(
                    scopeInstance, isCState, isNotEState, onShown, onError, enabled, countValue, progressValue, noOp,
                    composerImpl,
                    (shifted and 0x1c00) or ((dirty and 0xe) or 0x6000000) or (0xe000 and shifted) or
                        (dirty and 0x70000) or ((dirty shl 15) and 0x70000000)
                )
            }
            // Stores a j holding the original arguments in the d of the t() result, as b does.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.j(
                    stateFlow, onShown, onError, content, enabled, changed
                )
            }
        }

        @JvmStatic
        fun d(context: Context): NetworkStore {
            // Storage, settings and config are built on every call, even when the NetworkStore
            // already exists and they are discarded.
            val storage = SdkStorage(context)
            SdkEnvironment.init(context)
            val settingsRepository = SettingsRepository.getInstance(context)
            // UsageStatsProvider is filled only while its context is null; "usagestats" and
            // "power" are the string values of the usage-stats and power service constants.
            if (UsageStatsProvider.context == null) {
                UsageStatsProvider.context = context
                UsageStatsProvider.usageStatsManager = context.getSystemService("usagestats") as UsageStatsManager?
                UsageStatsProvider.powerManager =
                    UsageStatsProvider.context!!.getSystemService("power") as PowerManager?
            }
            i(context)
            val networkConfig = l(context)
            val existing = NetworkStore.instance
            if (existing == null) {
                // The instance is read again inside the lock, so two threads that both saw null
                // still end up sharing one NetworkStore.
                synchronized(NetworkStore.Companion) {
                    var created = NetworkStore.instance
                    if (created == null) {
                        created = NetworkStore(storage, settingsRepository, networkConfig)
                        NetworkStore.instance = created
                    }
                    return created
                }
            }
            return existing
        }

        @JvmStatic
        @Throws(ParserException::class)
        fun e(message: String?, condition: Boolean) {
            // A true condition returns without effect. A false condition throws the exception made
            // by ParserException.a from the message, with a null cause.
            if (!condition) {
                throw ParserException.a(message, /* cause= */ null)
            }
        }

        @JvmStatic
        fun f(value: Any?) {
            // Any non-null value passes silently; null throws NullPointerException with the fixed
            // message.
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun g(value: Long): Char {
            // toInt().toChar() keeps only the low 16 bits. 65 gives 'A' with code 65, so the check
            // holds, while 65601 also gives code 65 and -1 gives 65535. In both of those cases
            // false is passed to com.google.common.base.b.c with the message and value.
            val result = value.toInt().toChar()
            com.google.common.base.b.c(value, "Out of range: %s", result.code.toLong() == value)
            return result
        }

        @JvmStatic
        fun h(toIndex: Int, size: Int) {
            // toIndex equal to size is accepted as an exclusive end; only larger values throw, and
            // negative values are not checked here.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun i(context: Context) {
            // Fills PackageInfoProvider only once; later calls with another Context keep the first
            // package manager and name.
            if (PackageInfoProvider.context == null) {
                PackageInfoProvider.context = context
                PackageInfoProvider.packageManager = context.packageManager
                PackageInfoProvider.packageName = PackageInfoProvider.context!!.packageName
            }
        }

        @JvmStatic
        fun j(context: Context): Boolean {
            // Returns false when the display service or default display is unavailable, and true
            // only if the display reports HDR and lists Dolby Vision among its supported types.
            val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
            val display = displayManager?.getDisplay(Display.DEFAULT_DISPLAY)
            if (display == null) {
                return false
            }
            return display.isHdr &&
                display.hdrCapabilities.supportedHdrTypes.contains(Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION)
        }

        @JvmStatic
        fun k(context: Context): SpeedTestEngine {
            // d and a run on every call, so a reassigns the LocationUpdateHandler fields and
            // registers it again even when the engine already exists.
            val networkStore = d(context)
            val settingsRepository = SettingsRepository.getInstance(context)
            val collectionManager = a(context)
            val api = HiveApi
            UsageStatsProvider.init(context)
            i(context)
            val networkConfig = l(context)
            SdkEnvironment.init(context)
            val locationCollector = LocationCollector.getInstance(context)
            val existing = SpeedTestEngine.instance
            if (existing == null) {
                // Uses the same double-checked creation as d; the first caller's dependencies
                // become the engine's for all later calls.
                synchronized(SpeedTestEngine.Companion) {
                    var created = SpeedTestEngine.instance
                    if (created == null) {
                        created = SpeedTestEngine(
                            networkStore,
                            settingsRepository,
                            collectionManager,
                            api,
                            UsageStatsProvider,
                            PackageInfoProvider,
                            networkConfig,
                            SdkEnvironment,
                            locationCollector
                        )
                        SpeedTestEngine.instance = created
                    }
                    return created
                }
            }
            return existing
        }

        @JvmStatic
        fun l(context: Context): SdkNetworkConfig {
            // Each call makes a new SdkStorage and replaces SdkNetworkConfig.storage, so every
            // holder of the shared config sees the storage from the most recent call.
            val storage = SdkStorage(context)
            SdkNetworkConfig.storage = storage
            return SdkNetworkConfig
        }

        @JvmStatic
        fun m(context: Context): StatsRepository {
            // Unlike d and k, nothing is cached here: each call returns a new StatsRepository.
            return StatsRepository(
                SettingsRepository.getInstance(context),
                HiveApi,
                l(context),
                ConnectivityCollector.getInstance(context),
                SdkStorage(context)
            )
        }

        @JvmStatic
        fun n(): Date {
            // Setting a calendar's time and reading it back does not shift the instant, so the
            // result carries the same moment as the Date created first.
            return Date().let { date ->
                GregorianCalendar(Locale.UK).also {
                    it.time = date
                }.time
            }
        }

        @JvmStatic
        fun o(context: Context, network: Network): kotlin.jvm.a {
            val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val cap = cm.getNetworkCapabilities(network)
            cap?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            // getLinkProperties may return null, in which case ipv4 is null and the IPv6 list is
            // empty.
            val linkProperties = cm.getLinkProperties(network)

            // IPv4 address
            val ipv4 = linkProperties?.linkAddresses
                ?.firstOrNull { it.address is Inet4Address }
                ?.address?.hostAddress

            // IPv6 addresses
            val ipv6List = linkProperties?.linkAddresses
                ?.filter { it.address is Inet6Address }
                ?.mapNotNull { it.address.hostAddress }
                ?: emptyList()

            // Wi-Fi info
            val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            val wifiInfo = wm?.connectionInfo
            // That fixed BSSID is treated as absent, the same as a null BSSID.
            val wifiBssid = wifiInfo?.bssid?.takeIf {
                it != "02:00:00:00:00:00"
            }
            // The "<unknown ssid>" comparison happens after the quotes around the raw SSID are removed.
            val wifiSsid = wifiInfo?.ssid
                ?.removeSurrounding("\"")
                ?.takeIf { it != "<unknown ssid>" }
            var wifiDevice: io.ipinfo.device.models.m? = null
            // The device model is built only on API 31 and later, and only when Wi-Fi info exists;
            // otherwise it stays null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && wifiInfo != null) {
                wifiDevice = io.ipinfo.device.models.k.a(wifiInfo)
            }

            // Both SSID and BSSID must be known to take the Wi-Fi branch. For example, a readable
            // SSID with the fixed BSSID falls back to utils.f, which gets only the addresses and
            // device model.
            return when {
                wifiSsid != null && wifiBssid != null -> io.ipinfo.device.utils.d(
                    wifiSsid,
                    wifiBssid,
                    io.ipinfo.device.utils.a(ipv4, ipv6List),
                    wifiDevice)

                else -> io.ipinfo.device.utils.f(
                    io.ipinfo.device.utils.a(ipv4, ipv6List),
                    wifiDevice)
            }
        }

        @JvmStatic
        fun p(
            context: AppContext,
            cat: LocalPushSpec,
            deepLink: Uri?,
            schedule: String,
            rawTitle: String
        ): PendingIntent = PendingIntent.getActivity(context, cat.id + 25088, Intent(context, SplashActivity::class.java).apply {
            // These extras match the ones G puts on the dismiss intent, so an open and a dismiss
            // of the same push carry the same category, schedule and raw title.
            putExtra("local_push_feature", "local_push")
            putExtra("local_push_category", cat.category)
            putExtra("local_push_schedule", schedule)
            putExtra("local_push_raw_title", rawTitle)
            // The deep link becomes the intent data only when it is non-null; otherwise the
            // activity starts with no data URI.
            deepLink?.let { data = it }
        }, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        /**
         * Builds precomputed-text parameters matching the view's current text settings.
         */
        @JvmStatic
        fun q(view: AppCompatTextView): androidx.core.text.c {
            // On API 28 and later the parameters come from androidx.arch.core.executor.d.r(view),
            // and the branches below are not used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return androidx.core.text.c(androidx.arch.core.executor.d.r(view))
            } else {
                // TextPaint(view.paint) copies the paint, so later changes to the view's paint do
                // not alter the returned parameters.
                val paint = TextPaint(view.paint)
                var textDir: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
                val breakStrategy = view.breakStrategy
                val hyphenationFrequency = view.hyphenationFrequency
                // Password fields always use left-to-right, whatever the view's text direction
                // says.
                val insidePasswordField = view.transformationMethod is PasswordTransformationMethod
                if (insidePasswordField) {
                    textDir = TextDirectionHeuristics.LTR
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                    (view.inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE
                ) {
                    // Phone numbers follow the direction of the locale's digits
                    textDir =
                        when (Character.getDirectionality(
                            androidx.arch.core.executor.d.f(DecimalFormatSymbols.getInstance(view.textLocale))[0]
                                .codePointAt(0))) {
                            Character.DIRECTIONALITY_RIGHT_TO_LEFT,
                            Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC ->
                                TextDirectionHeuristics.RTL
                            else -> TextDirectionHeuristics.LTR
                        }
                } else {
                    // Only used when textDirection matches none of the listed constants; an RTL
                    // layout then picks first-strong RTL and any other layout picks first-strong
                    // LTR.
                    val defaultIsRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    textDir =
                        when (view.textDirection) {
                            View.TEXT_DIRECTION_ANY_RTL -> TextDirectionHeuristics.ANYRTL_LTR
                            View.TEXT_DIRECTION_LTR -> TextDirectionHeuristics.LTR
                            View.TEXT_DIRECTION_RTL -> TextDirectionHeuristics.RTL
                            View.TEXT_DIRECTION_LOCALE -> TextDirectionHeuristics.LOCALE
                            View.TEXT_DIRECTION_FIRST_STRONG_LTR -> TextDirectionHeuristics.FIRSTSTRONG_LTR
                            View.TEXT_DIRECTION_FIRST_STRONG_RTL -> TextDirectionHeuristics.FIRSTSTRONG_RTL
                            // Otherwise an RTL layout direction selects the RTL default heuristic.
                            else ->
                                if (defaultIsRtl) {
                                    TextDirectionHeuristics.FIRSTSTRONG_RTL
                                } else {
                                    TextDirectionHeuristics.FIRSTSTRONG_LTR
                                }
                        }
                }
                // The paint copy, chosen direction, break strategy and hyphenation frequency all
                // come from the view as it was when q was called.
                return androidx.core.text.c(paint, textDir, breakStrategy, hyphenationFrequency)
            }
        }

        @JvmStatic
        fun r(context: Context): WiFiCollector {
            val connectivityCollector = ConnectivityCollector.getInstance(context)
            val networkConfig = l(context)
            // The monitor is set up once, with the application context and config, and its
            // coroutine is launched only on that first call. Every call still returns
            // WiFiCollector.getInstance with the shared monitor.
            if (WifiStateMonitor.context == null) {
                WifiStateMonitor.context = context.applicationContext
                WifiStateMonitor.networkConfig = networkConfig
                WifiStateMonitor.scope.launch(block = SuspendBlock(2, 7, null))
            }
            return WiFiCollector.getInstance(context, connectivityCollector, WifiStateMonitor)
        }

        @JvmStatic
        fun s(resources: Resources?): Boolean {
            // Null resources return false without filling the cache, so a later call with real
            // resources still computes the answer.
            if (resources == null) {
                return false
            }
            // True when the size class is at most LARGE and the smallest width is at least 600dp.
            // For example, LARGE at 600dp gives true, while an XLARGE screen gives false here.
            return d_3 ?: (resources.configuration.run {
                (screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) <= Configuration.SCREENLAYOUT_SIZE_LARGE &&
                    smallestScreenWidthDp >= 600
            }).also {
                d_3 = it
            }
        }

        @JvmStatic
        fun t(context: Context): Boolean {
            val resources = context.resources ?: return false
            // True for a size class above LARGE or whenever s is true; this may also fill s's
            // cache as a side effect.
            return b_3 ?: ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >
                Configuration.SCREENLAYOUT_SIZE_LARGE || s(resources)).also {
                b_3 = it
            }
        }

        @JvmStatic
        fun u(context: Context): Boolean {
            val packageManager = context.packageManager
            // Any one of the three TV-related system features is enough for true.
            return g ?: (packageManager.hasSystemFeature("com.google.android.tv") ||
                packageManager.hasSystemFeature("android.hardware.type.television") ||
                packageManager.hasSystemFeature("android.software.leanback")).also {
                g = it
            }
        }

        @JvmStatic
        fun v(stations: List<CategorizedItem>): LinkedHashMap<Category?, MutableList<CategorizedItem>> {
            val map = LinkedHashMap<Category?, MutableList<CategorizedItem>>()
            for (station in stations) {
                // Groups items by category() and keeps the order in which each category first
                // appears; a null category is a valid key. For example, A(cat1), B(cat2), C(cat1)
                // gives cat1 to [A, C] and cat2 to [B].
                map.getOrPut(station.category()) { mutableListOf() }.add(station)
            }
            return map
        }

        @JvmStatic
        fun w(seconds: Long): String {
            // Negative input is clamped to 0, so -5 formats as "00:00".
            val totalSeconds = if (seconds < 0L) 0L else seconds
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val secs = totalSeconds % 60
            // The hours field appears only when it is nonzero and is not capped: 3725 gives
            // "01:02:05", 125 gives "02:05" and 360000 gives "100:00:00". Locale.ROOT keeps the
            // digits ASCII.
            return if (hours > 0L) {
                String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, secs)
            } else {
                String.format(Locale.ROOT, "%02d:%02d", minutes, secs)
            }
        }

        @JvmStatic
        fun x(color: Long, alpha: Float): Long {
            // NaN or alpha of 1 or more returns color unchanged. Otherwise color and a0.d(color)
            // times alpha go to a0.b; for example, alpha 0.5 halves the value a0.d returns, and
            // negative alpha is not filtered.
            return if (!alpha.isNaN() && alpha < 1f) {
                androidx.compose.ui.graphics.a0.b(color, androidx.compose.ui.graphics.a0.d(color) * alpha)
            } else {
                color
            }
        }

        @JvmStatic
        fun y(value: Double): Int {
            // Clamps before rounding so huge values do not wrap: 3e9 gives Int.MAX_VALUE. In
            // range, 2.5 gives 3 and -2.5 gives -2.
            return when {
                value.isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
                value > Int.MAX_VALUE -> Int.MAX_VALUE
                value < Int.MIN_VALUE -> Int.MIN_VALUE
                else -> java.lang.Math.round(value).toInt()
            }
        }

        @JvmStatic
        fun z(value: Float): Int {
            // Math.round on a Float returns an Int and clamps values beyond the Int range; only
            // NaN is rejected.
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            } else {
                return java.lang.Math.round(value)
            }
        }
    }
}
