/*
 * Runs one of ten kinds of deferred work, picked by an integer and fed by five untyped arguments.
 * Each argument is cast to the type the chosen branch expects. Kinds 0 to 4 and 6 to 8 only
 * forward the cast arguments to one static call. Kind 5 fetches a JSON body, stores one field in a
 * shared reference and wakes a thread waiting on a lock condition. Kind 9 and every other value
 * build an MRAID view from ad settings and load a creative into it, passing any Throwable to a
 * callback.
 */
package androidx.work

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.concurrent.futures.k
import androidx.lifecycle.m0
import androidx.lifecycle.s

import com.applovin.impl.a3
import com.applovin.impl.e3
import com.applovin.impl.f1
import com.applovin.impl.i6
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.p2
import com.applovin.impl.z8
import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinAd
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository
import com.tappx.a.b3
import com.tappx.a.e5
import com.tappx.a.ri
import com.tappx.a.z2
import com.vungle.ads.internal.ui.view.o
import com.vungle.ads.internal.ui.z

import io.bidmachine.ads.networks.gam.e
import io.bidmachine.iab.mraid.a0
import io.bidmachine.iab.mraid.c0
import io.bidmachine.iab.mraid.p_2
import io.bidmachine.unified.f
import io.bidmachine.unified.h
import io.ktor.http.cio.i

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

import kotlin.jvm.internal.Ref

import kotlinx.serialization.json.JsonObject

import org.json.JSONObject

/**
 * The fields carry no meaning of their own; each branch of run reads them in its own order, so a
 * caller must match the argument layout to the kind it passes, or run fails with a
 * ClassCastException.
 */
class DispatchTask(
    val receiver: Any,
    val key: Any,
    val payload: Any,
    val extra: Any,
    val context: Any,
    val kind: Int
) : Runnable {
    /**
     * Takes the String key fifth and moves it into the primary constructor's second slot; apart
     * from that, the arguments keep their order.
     */
    constructor(
        receiver: Any,
        payload: Any,
        extra: Any,
        context: Any,
        key: String,
        kind: Int
    ) : this(receiver, key as Any, payload, extra, context, kind)

    /**
     * Takes the String key third and likewise moves it into the second slot, so both constructors
     * build the same object from different argument orders.
     */
    constructor(
        receiver: Any,
        payload: Any,
        key: String,
        extra: Any,
        context: Any,
        kind: Int
    ) : this(receiver, key as Any, payload, extra, context, kind)

    override fun run() {
        // Only 0 through 9 have their own branches; any other value, negative or larger, takes the
        // fullscreen MRAID path in the else branch.
        when (kind) {
            0 -> OperationKt.b(
                receiver as Tracer,
                key as String,
                payload as Function0<*>,
                extra as m0,
                context as k
            )
            1 -> f1.a(
                receiver as f1,
                key as View,
                payload as FrameLayout,
                extra as ViewTreeObserver,
                context as z8
            )
            2 -> i6.f(
                receiver as i6,
                key as String,
                payload as a3,
                extra as Activity,
                context as MaxAdFormat
            )
            3 -> MediationServiceImpl.h(
                receiver as MediationServiceImpl,
                key as e3,
                payload as Map<*, *>,
                extra as Map<*, *>,
                context as Activity
            )
            4 -> p2.a(
                receiver as p2,
                key as s,
                payload as AppLovinAd,
                extra as ViewGroup,
                context as Activity
            )
            5 -> {
                // Fetches a JSON document, stores the value under the given key and wakes the waiting thread
                val url = receiver as URL
                // Shared with the waiting thread, which reads element after the signal; if the
                // fetch fails, element keeps whatever value it had before.
                val result = payload as Ref.ObjectRef<Any?>
                val jsonKey = key as String
                val lock = extra as ReentrantLock
                val condition = context as Condition
                // The wrapped connection is cast to HttpURLConnection so that disconnect can be
                // called in the finally block.
                val conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                try {
                    val body = i.u(BufferedReader(InputStreamReader(conn.inputStream, Charsets.UTF_8), DEFAULT_BUFFER_SIZE))
                    conn.inputStream.close()
                    // optString turns a non-string value into its string form and yields an empty
                    // string when the key is missing; for a body of {"a":"x"} and key "a", element
                    // becomes "x".
                    result.element = JSONObject(body).optString(jsonKey)
                } catch (e: Exception) {
                    // A failure in the read, the stream close or the JSON parse is swallowed here,
                    // so the waiting thread sees no error, only an unchanged result.
                    e.message
                } finally {
                    // Runs after success and failure alike, so the waiting thread is always woken,
                    // even when the fetch or parse throws and result.element is left unassigned.
                    conn.disconnect()
                    // The lock must be held to call signal on its Condition, or signal throws
                    // IllegalMonitorStateException; the inner finally releases the lock even if
                    // signal throws.
                    lock.lock()
                    try {
                        // Wakes at most one thread waiting on this condition.
                        condition.signal()
                    } finally {
                        lock.unlock()
                    }
                }
            }
            6 -> SmaatoSdkRepository.c(
                receiver as SmaatoSdkRepository,
                payload as List<*>,
                key as String,
                extra as String,
                context as String
            )
            7 -> b3.b(
                receiver as b3,
                payload as Activity,
                key as String,
                extra as Bundle,
                context as z2.a
            )
            8 -> z.a(
                receiver as o,
                key as String,
                payload as JsonObject,
                extra as z,
                context as WebView
            )
            9 -> {
                val ads = receiver as io.bidmachine.ads.networks.mraid.c
                val source = payload as f
                val holder = extra as io.bidmachine.ads.networks.mraid.b
                val viewContext = context as Context
                val creative = key as String
                try {
                    val params = a0(1)
                    params.b = ads.f_3
                    params.k = ads.g
                    params.e = e5(source, 7)
                    params.f = holder.c
                    // The view is stored in the holder before the creative is loaded, so the
                    // holder already refers to the view if loading throws.
                    val view = c0(viewContext, params)
                    holder.b = view
                    view.p(creative)
                } catch (e: Throwable) {
                    // Failures are reported twice: once through io.bidmachine.core.a.i, and once
                    // as a wrapped error passed to the source's n0.
                    io.bidmachine.core.a.i(e)
                    val error = io.bidmachine.utils.a.e("Exception loading MRAID banner object", e)
                    (source as androidx.compose.runtime.tooling.b).n0(error)
                }
            }
            else -> {
                val loader = receiver as e
                val ads = payload as io.bidmachine.ads.networks.mraid.c
                val viewContext = extra as Context
                val listener = context as h
                val creative = key as String
                try {
                    val holder = p_2()
                    // Compared with kind 9, this path copies more ad settings into the parameters
                    // and attaches a ri callback object built from the context, listener and
                    // measurer.
                    val params = a0(2)
                    params.b = ads.f_3
                    params.k = ads.g
                    params.l = ads.h
                    params.n = ads.d
                    val measurer = loader.d as io.bidmachine.measurer.a
                    val callbacks = ri()
                    callbacks.b_3 = viewContext
                    callbacks.a_3 = listener
                    callbacks.c_3 = measurer
                    // The callbacks go onto the holder before the view is built, so they are
                    // already in place while the creative loads.
                    holder.f = callbacks
                    params.o = ads.i
                    params.p = ads.j
                    params.m = ads.l
                    params.d = ads.k
                    params.g = ads.m
                    params.h = ads.n
                    params.j = ads.o
                    params.f = measurer
                    params.q = true
                    params.e = holder.d
                    val view = c0(viewContext, params)
                    holder.e = view
                    // The loader keeps the holder before p is called, so it still holds the holder
                    // and view if loading throws below.
                    loader.c = holder
                    view.p(creative)
                } catch (e: Throwable) {
                    io.bidmachine.core.a.i(e)
                    val error = io.bidmachine.utils.a.e("Exception loading MRAID fullscreen object", e)
                    (listener as androidx.compose.runtime.tooling.b).n0(error)
                }
            }
        }
    }
}
