/*
 * Lets one held object answer several unrelated interfaces, and each method uses only the part
 * that matches its role. Animation start states flow from d and g into c, which turns a side and
 * an alignment into x and y offsets, with a as the shortcut when no offset applies. The header-map
 * methods change names and values through io.ktor.http.a before they reach the wrapped map. DNS
 * results come from the system resolver, and lookup then reorders or filters them. Insets handling
 * writes padding, margins and inset fields onto the behavior held in target.
 */
package androidx.appcompat.app

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.ActionMenuView
import androidx.core.view.f2
import androidx.core.view.i2

import com.garlano.mytunerlib.dns.IpVersionPreference
import com.garlano.mytunerlib.dns.IpVersionPreferences
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzkh
import com.google.android.gms.internal.playcore_hsdp.zzg
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory

import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress

import kotlinx.coroutines.withTimeout

import okhttp3.Dns

/**
 * Holds one untyped target, and each interface method casts target to the type its role needs. An
 * instance only works for the role matching what target holds; any other call throws
 * ClassCastException. The meaning of flag also depends on the role.
 */
class q0(
    @JvmField var target: Any? = null
) : androidx.appcompat.view.menu.y, Dns, com.google.android.material.internal.o, zzg,
    com.moloco.sdk.internal.d, io.bidmachine.rendering.internal.animation.d, io.ktor.http.d0 {

    /**
     * No method but b and m writes this after construction; f and h expose it, and zza passes it
     * on.
     */
    @JvmField
    var flag = false

    constructor(target: Any?, flag: Boolean) : this(target) {
        this.flag = flag
    }

    /**
     * Same as the target-first form, with the arguments swapped and target typed as String.
     */
    constructor(flag: Boolean, target: String) : this(target) {
        this.flag = flag
    }

    /**
     * Copies the wrapped map's f() once, so this wrapper's f() keeps that value even if the
     * wrapped map's answer changes later.
     */
    constructor(headers: io.ktor.http.d0) : this(headers as Any?) {
        flag = headers.f()
    }

    /**
     * j scans characters only when this strategy is non-null, and flag is what j returns when no
     * strong character decides.
     */
    constructor(strategy: androidx.core.text.e, flag: Boolean) : this(strategy) {
        this.flag = flag
    }

    /**
     * flag is a reentrancy guard. Dismissing the overflow popup can call back into this close, and
     * the guard turns that nested call into a no-op.
     */
    override fun b(menu: androidx.appcompat.view.menu.n, allMenusAreClosing: Boolean) {
        // Cast happens before the guard, so a wrong target type throws even on a nested call.
        val actionBar = this.target as r0
        if (flag) return
        flag = true

        // Each null link skips the popup work, but onPanelClosed below still runs.
        val actionMenuView: ActionMenuView? = actionBar.a.a_3.a_3
        if (actionMenuView != null) {
            val menuPresenter = actionMenuView.t
            if (menuPresenter != null) {
                // menuPresenter.i() always runs when a presenter exists; the popup is dismissed
                // only if popup.b() reports true.
                menuPresenter.i()
                menuPresenter.u?.let { popup ->
                    if (popup.b()) {
                        popup.i.dismiss()
                    }
                }
            }
        }

        // Runs after any dismiss, so the nested close that the dismiss may trigger has already
        // returned early.
        actionBar.b.onPanelClosed(108, menu)
        flag = false
    }

    /**
     * With flag set, alpha always starts at 0 no matter what the view's current alpha is.
     */
    fun a(view: View): io.bidmachine.rendering.internal.animation.c {
        // Translation is carried over unchanged, so only alpha can differ from the view's current
        // state.
        return io.bidmachine.rendering.internal.animation.c(
            if (flag) 0f else view.alpha,
            view.translationX,
            view.translationY
        )
    }

    /**
     * Returns the view's current alpha plus computed x and y when the mode maps to kind 2 and a
     * side is given. Kind 1 gives alpha 0 at the current translation, and every other case returns
     * a(view).
     */
    fun c(
        view: View,
        style: io.bidmachine.rendering.model.f0,
        mode: Int,
        side: io.bidmachine.rendering.model.g?
    ): io.bidmachine.rendering.internal.animation.c {

        // Mode 0 skips the table and becomes -1, which matches neither 1 nor 2, so it ends in
        // a(view).
        val transitionKind = if (mode == 0) {
            -1
        } else {
            io.bidmachine.rendering.internal.animation.k.b[androidx.compose.animation.core.f.f(mode)]
        }
        if (transitionKind == 1) return io.bidmachine.rendering.internal.animation.c(
            0f,
            view.translationX,
            view.translationY
        )
        if (transitionKind != 2) return a(view)
        if (side == null) return a(view)

        val context = view.context
        // Null when the parent is not a View; container sizes then fall back to the view's own
        // size.
        val viewContainer = view.parent as? View

        // For each axis, the first non-null of primary, secondary and fallback gives the
        // alignment.
        val verticalFallback = style.j
        val verticalSecondary = style.h
        val verticalPrimary = style.f
        val horizontalFallback = style.i
        val horizontalSecondary = style.g
        val horizontalPrimary = style.e

        // Every style length goes through o.a with the view's context before it is used in
        // offsets.
        val translatedWidth = io.bidmachine.util.o.a(context, style.k)
        val translatedHeight = io.bidmachine.util.o.a(context, style.m)
        val translatedPaddingTop = io.bidmachine.util.o.a(context, style.l)
        val translatedPaddingBottom = io.bidmachine.util.o.a(context, style.n)

        val width = io.bidmachine.util.o.a(context, style.a)
        val height = io.bidmachine.util.o.a(context, style.b)

        // Measure the view once if neither a size nor a measured size is available
        if ((width <= 0 || height <= 0) && (view.measuredWidth == 0 || view.measuredHeight == 0)) {
            // Forcing VISIBLE lets the parent's measure pass include a GONE view; the old
            // visibility is restored right after.
            val previousVisibility = view.visibility
            view.visibility = View.VISIBLE

            viewContainer?.measure(
                View.MeasureSpec.makeMeasureSpec(viewContainer.measuredWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(viewContainer.measuredHeight, View.MeasureSpec.EXACTLY)
            )

            view.visibility = previousVisibility
        }

        // A configured size above zero wins, otherwise the measured size is used, which can still
        // be 0. Example: width 0, measured 120 gives 120.
        val actualWidth = width.toFloat().takeIf { it > 0 } ?: view.measuredWidth.toFloat()
        val actualHeight = height.toFloat().takeIf { it > 0 } ?: view.measuredHeight.toFloat()
        // These starting values stay in place when no alignment branch below matches.
        var x = io.bidmachine.util.o.a(context, style.o)
        var y = io.bidmachine.util.o.a(context, style.p)

        val containerWidth = (viewContainer?.measuredWidth?.toFloat() ?: actualWidth)
        val containerHeight = (viewContainer?.measuredHeight?.toFloat() ?: actualHeight)

        val sideMapping = io.bidmachine.rendering.internal.animation.k.`$SwitchMap$io$bidmachine$rendering$model$g`

        // Mapped sides 1 and 2 change only x, and 3 and 4 change only y in the next when, so each
        // side moves one axis.
        when (sideMapping[side.ordinal]) {
            1 -> {
                // If all three alignments are null, the value is 0, which becomes -1 and leaves x
                // at style.o.
                val horizontalAlign = when {
                    horizontalPrimary != null -> horizontalPrimary.a
                    horizontalSecondary != null -> horizontalSecondary.a
                    horizontalFallback != null -> horizontalFallback.a
                    else -> 0
                }
                val horizontalKind = if (horizontalAlign == 0) {
                    -1
                } else {
                    io.bidmachine.rendering.internal.animation.k.c[androidx.compose.animation.core.f.f(horizontalAlign)]
                }
                when (horizontalKind) {
                    1 -> x = containerWidth - translatedWidth
                    2 -> x = actualWidth - translatedHeight
                    // Example: container 400 and view 100 give x = 250.
                    3 -> x = (containerWidth + actualWidth) / 2
                }
            }

            2 -> {
                val horizontalAlign = when {
                    horizontalPrimary != null -> horizontalPrimary.a
                    horizontalSecondary != null -> horizontalSecondary.a
                    horizontalFallback != null -> horizontalFallback.a
                    else -> 0
                }
                val horizontalKind = if (horizontalAlign == 0) {
                    -1
                } else {
                    io.bidmachine.rendering.internal.animation.k.c[androidx.compose.animation.core.f.f(horizontalAlign)]
                }
                when (horizontalKind) {
                    // Side 2 uses negative offsets where side 1 uses positive ones for the same
                    // alignment kinds.
                    1 -> x = -actualWidth - translatedWidth
                    2 -> x = -containerWidth - translatedHeight
                    3 -> x = -(containerWidth + actualWidth) / 2
                }
            }
        }

        when (sideMapping[side.ordinal]) {
            3 -> {
                val verticalAlign = when {
                    verticalPrimary != null -> verticalPrimary.a
                    verticalSecondary != null -> verticalSecondary.a
                    verticalFallback != null -> verticalFallback.a
                    else -> 0
                }
                val verticalKind = if (verticalAlign == 0) {
                    -1
                } else {
                    io.bidmachine.rendering.internal.animation.k.c[androidx.compose.animation.core.f.f(verticalAlign)]
                }
                when (verticalKind) {
                    4 -> y = containerHeight - translatedPaddingTop
                    5 -> y = actualHeight - translatedPaddingBottom
                    // Example: container 800 and view height 200 give y = 500.
                    6 -> y = (containerHeight + actualHeight) / 2f
                }
            }

            4 -> {
                val verticalAlign = when {
                    verticalPrimary != null -> verticalPrimary.a
                    verticalSecondary != null -> verticalSecondary.a
                    verticalFallback != null -> verticalFallback.a
                    else -> 0
                }
                val verticalKind = if (verticalAlign == 0) {
                    -1
                } else {
                    io.bidmachine.rendering.internal.animation.k.c[androidx.compose.animation.core.f.f(verticalAlign)]
                }
                when (verticalKind) {
                    // Side 4 uses negative offsets where side 3 uses positive ones.
                    4 -> y = -actualHeight - translatedPaddingTop
                    5 -> y = -containerHeight - translatedPaddingBottom
                    6 -> y = -(containerHeight + actualHeight) / 2f
                }
            }
        }

        // Alpha is the view's current alpha here, unlike kind 1, which starts at 0.
        return io.bidmachine.rendering.internal.animation.c(
            view.alpha,
            x,
            y
        )
    }

    override fun clear() = (target as io.ktor.http.d0).clear()

    override fun contains(name: String): Boolean {
        // Names go through a.e with false both here and in k and o, so lookups match names as o
        // stored them.
        return (target as io.ktor.http.d0).contains(io.ktor.http.a.e(name, false))
    }

    override fun d(
        view: View,
        event: io.bidmachine.rendering.model.i
    ): io.bidmachine.rendering.internal.animation.c {
        val animation = target as io.bidmachine.rendering.model.a
        // Event case 1 goes through c and case 2 through a. With no timing entry, mode becomes 0
        // and side null, so c also ends in a(view).
        when (io.bidmachine.rendering.internal.animation.k.`$SwitchMap$io$bidmachine$rendering$model$i`[event.ordinal]) {
            1 -> {
                val timing =
                    animation.h[event] as io.bidmachine.rendering.model.l?
                val expandedSize = animation.e
                return c(
                    view = view,
                    style = expandedSize,
                    mode = timing?.a ?: 0,
                    side = timing?.let { it.d ?: io.bidmachine.rendering.model.g.Left }
                )
            }

            2 -> return a(view)
        }
        // Reached only if the event maps to a value other than 1 or 2.
        throw kotlin.NoWhenBranchMatchedException()
    }

    override fun e(): Set<Map.Entry<String, List<String>>> {
        // The wrapped map goes through com.bumptech.glide.d.m and is cast to io.ktor.util.k before
        // its entries are read.
        return (com.bumptech.glide.d.m(target as io.ktor.http.d0) as io.ktor.util.k).e()
    }

    override fun f(): Boolean = flag

    override fun g(
        view: View,
        event: io.bidmachine.rendering.model.i
    ): io.bidmachine.rendering.internal.animation.c {
        val animation = target as io.bidmachine.rendering.model.a
        val expandedSize = animation.e
        // Compared with d, the cases are swapped: here case 1 builds the state directly and case 2
        // goes through c.
        when (io.bidmachine.rendering.internal.animation.k.`$SwitchMap$io$bidmachine$rendering$model$i`[event.ordinal]) {
            1 -> {
                // Example: with no alpha set in animation.f, the state starts fully opaque at 1.
                val alpha = animation.f.e ?: 1f
                val context = view.context
                val startX = io.bidmachine.util.o.a(context, expandedSize.o)
                val startY = io.bidmachine.util.o.a(context, expandedSize.p)
                return io.bidmachine.rendering.internal.animation.c(
                    alpha,
                    startX,
                    startY
                )
            }

            2 -> {
                val timing =
                    animation.h[event] as io.bidmachine.rendering.model.l?
                return c(
                    view = view,
                    style = expandedSize,
                    mode = timing?.a ?: 0,
                    side = timing?.let { (it.d ?: io.bidmachine.rendering.model.g.Left).d() }
                )
            }
        }
        throw kotlin.NoWhenBranchMatchedException()
    }

    /**
     * Same value as f(); j returns it when the text has no deciding character.
     */
    fun h(): Boolean = flag

    override fun i(
        view: View,
        windowInsets: i2,
        initialPadding: androidx.media3.exoplayer.upstream.l
    ): i2 {
        val initialSystemBarsInsets: f2 = windowInsets.a
        // Both inset sets come from the same inset object, read with different type masks.
        val sysBarsInsets = initialSystemBarsInsets.g(519)
        val gestureInsets = initialSystemBarsInsets.g(32)

        val behavior = this.target as BottomSheetBehavior<*>
        // Stores the same value that is later used as the top margin.
        behavior.w = sysBarsInsets.b_3

        // In RTL, start padding is built from initialPadding.d and end padding from
        // initialPadding.b. Example: RTL, d = 16 and left inset 24 give paddingStart 40.
        val isRtl = com.google.android.material.internal.m.d(view)
        var paddingBottom = view.paddingBottom
        var paddingStart = view.paddingLeft
        var paddingEnd = view.paddingRight

        if (behavior.o) {
            // The value from windowInsets.a() is kept in behavior.v, and bottom padding adds the
            // initial bottom padding e to it.
            behavior.v = windowInsets.a()
            paddingBottom = behavior.v + initialPadding.e
        }

        if (behavior.p) {
            paddingStart = initialPadding.let {
                val leftPadding = if (isRtl) it.d else it.b
                leftPadding + sysBarsInsets.a
            }
        }

        if (behavior.q) {
            paddingEnd = initialPadding.let {
                val rightPadding = if (isRtl) it.b else it.d
                rightPadding + sysBarsInsets.c
            }
        }

        var marginLayoutParamsChanged = false
        // Throws ClassCastException if the view's params are not margin params.
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        if (behavior.s) {
            if (lp.leftMargin != sysBarsInsets.a) {
                lp.leftMargin = sysBarsInsets.a
                marginLayoutParamsChanged = true
            }
        }

        if (behavior.t) {
            if (lp.rightMargin != sysBarsInsets.c) {
                lp.rightMargin = sysBarsInsets.c
                marginLayoutParamsChanged = true
            }
        }

        if (behavior.u) {
            if (lp.topMargin != sysBarsInsets.b_3) {
                lp.topMargin = sysBarsInsets.b_3
                marginLayoutParamsChanged = true
            }
        }

        // Params are reassigned only when a margin changed, which avoids a needless layout
        // request.
        if (marginLayoutParamsChanged) view.layoutParams = lp

        // Top padding is always kept as it is; only start, end and bottom can change.
        view.setPadding(paddingStart, view.paddingTop, paddingEnd, paddingBottom)

        // Gesture insets are applied only when flag is set.
        if (flag) behavior.m_3 = gestureInsets.d

        // J() runs when bottom-inset handling is on or gesture insets were applied.
        if (behavior.o || flag) behavior.J()

        // Insets are returned unchanged, not consumed, so other listeners still see them.
        return windowInsets
    }

    override fun isEmpty(): Boolean = (target as io.ktor.http.d0).isEmpty()

    // First-strong direction detection: true for RTL, false for LTR, h() when undetermined
    fun j(
        text: CharSequence?,
        count: Int
    ): Boolean {
        // count must lie in 0..text.length; for example "abc" with count 4 throws.
        if (text == null || count < 0 || text.length - count < 0) {
            throw IllegalArgumentException()
        }
        // With no strategy in target, no characters are scanned.
        if (target as androidx.core.text.e? == null) return h()
        // 2 means undetermined, and the loop stops at the first character that gives 0 or 1.
        var result = 2
        var index = 0
        while (index < count && result == 2) {
            // Only the strong and embedding or override classes decide. Example: "1 a" gives 2 for
            // the digit and the space and 1 for 'a', so the result is false.
            result = when (Character.getDirectionality(text[index])) {
                Character.DIRECTIONALITY_LEFT_TO_RIGHT,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> 1

                Character.DIRECTIONALITY_RIGHT_TO_LEFT,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> 0

                else -> 2
            }
            index++
        }
        return when (result) {
            0 -> true
            1 -> false
            else -> h()
        }
    }

    override fun k(name: String): List<String>? {
        // Returns null when the name is absent; otherwise each stored value is mapped through a.d.
        return (target as io.ktor.http.d0).k(io.ktor.http.a.e(name, false))?.map { io.ktor.http.a.d(0, 0, 11, it) }
    }

    suspend fun l(address: String): Boolean {
        return try {
            // True when lookup returns a non-empty list; any Throwable, including the timeout's
            // exception, gives false instead of propagating.
            withTimeout(5791L) {
                lookup(address)
            }.isNotEmpty()
        } catch (_: Throwable) {
            false
        }
    }

    override fun lookup(hostname: String): List<InetAddress> {
        // Failures from the system resolver propagate to callers of lookup.
        val records = Dns.SYSTEM.lookup(hostname)

        val orderedRecords = when (target as IpVersionPreference) {
            // sortedBy is stable and false sorts before true, so order inside each family is kept.
            // Example: [v6a, v4a, v6b, v4b] becomes [v4a, v4b, v6a, v6b].
            IpVersionPreferences.IPV4_FIRST -> records.sortedBy { it is Inet6Address }
            IpVersionPreferences.IPV6_FIRST -> records.sortedBy { it is Inet4Address }

            IpVersionPreferences.IPV6_ONLY -> records.filterIsInstance<Inet6Address>()
            IpVersionPreferences.IPV4_ONLY -> records.filterIsInstance<Inet4Address>()
            IpVersionPreferences.SYSTEM_ORDER -> records
            else -> throw kotlin.NoWhenBranchMatchedException()
        }.toMutableList()

        // Sorting modes and SYSTEM_ORDER keep every record, so this list is non-empty only for the
        // two filtering modes.
        val loserRecords = records.toMutableList().apply { removeAll(orderedRecords) }

        // With flag set, a filter that leaves nothing falls back to the other family rather than
        // returning an empty list.
        if (flag && orderedRecords.isEmpty()) {
            // Example: IPV6_ONLY with only IPv4 records and flag set returns those IPv4 records.
            orderedRecords.addAll(loserRecords)
        }

        return orderedRecords
    }

    /**
     * The lock is held while result.a() runs; monitors are reentrant, so a nested call on the same
     * thread gets in and sees flag set.
     */
    @Synchronized
    fun m(result: com.bumptech.glide.load.engine.z, sync: Boolean) {
        // If flag is set, a call to result.a() is already in progress. Posting message 1 then
        // defers this call instead of nesting it. With sync set, the call is always posted.
        if (flag || sync) {
            (target as Handler).obtainMessage(1, result).sendToTarget()
        } else {
            flag = true
            result.a()
            flag = false
        }
    }

    fun n(event: zzkh) {
        // Here flag means initialization failed, so events are dropped.
        if (flag) {
            zzc.zzo("BillingLogger", "Skipping logging since initialization failed.")
            return
        }

        // Any Throwable from building or sending the event is logged and not passed on to the
        // caller.
        try {
            (target as com.google.android.datatransport.runtime.s).a(
                com.google.android.datatransport.a(null, event, com.google.android.datatransport.d.DEFAULT, null),
                com.facebook.appevents.v(14)
            )
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "logging failed.")
        }
    }

    override fun names(): Set<String> {
        // Mapped names are collected into a Set, so names that map to the same string appear once.
        return (target as io.ktor.http.d0).names().map { io.ktor.http.a.d(0, 0, 15, it) }.toSet()
    }

    /**
     * Values go through a.e with true and the name with false before they reach the wrapped map.
     */
    override fun o(
        values: Iterable<String>,
        name: String
    ) {
        (target as io.ktor.http.d0).o(
            values.map { io.ktor.http.a.e(it, true) },
            io.ktor.http.a.e(name, false)
        )
    }

    override fun q(menu: androidx.appcompat.view.menu.n): Boolean {
        val actionBar = this.target as r0
        // Always returns true after passing the menu on to actionBar.b.
        actionBar.b.onMenuOpened(108, menu)
        return true
    }

    /**
     * target must be a Context; flag goes along unchanged as the factory's second argument.
     */
    override fun zza(): Any? = HsdpDeepLinkServiceFactory.`_lambda$createInternal$0`(target as Context, flag)
}
