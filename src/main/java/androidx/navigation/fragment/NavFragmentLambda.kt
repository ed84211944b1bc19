/*
 * Bundles up to three captured arguments and a kind code into one single-argument function, so one
 * class serves several callbacks. invoke casts the captured arguments and its own argument to the
 * types that kind expects. Kind 0 may attach an observer from navigator.i to a fragment's view
 * lifecycle. Kinds 1 to 7 each call one static helper and return its result. Any other kind turns
 * a finished HttpURLConnection into a ktor HttpResponseData. The secondary constructor builds that
 * last case with kind 8.
 */
package androidx.navigation.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.ads.mediation.mobilefuse.MobileFuseBanner
import com.google.ads.mediation.mobilefuse.MobileFuseInterstitial
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Ka
import com.inmobi.media.Uc
import com.inmobi.media.pe
import io.cloudx.sdk.internal.renderer.RendererTelemetry
import io.cloudx.sdk.internal.renderer.mraid.MraidFullscreenAd
import io.cloudx.sdk.internal.renderer.mraid.MraidManagerListener
import io.cloudx.sdk.internal.renderer.mraid.MraidWebView
import io.cloudx.sdk.internal.telemetry.EventTelemetryTracker
import io.cloudx.sdk.internal.telemetry.TelemetryAuctionContext
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.http.HeadersImpl
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import org.json.JSONObject

class NavFragmentLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    /**
     * Stores callContext, request and requestTime as the first, second and third arguments, the
     * order in which the else branch of invoke reads them.
     */
    constructor(
        callContext: CoroutineContext,
        request: HttpRequestData,
        content: OutgoingContent,
        requestTime: GMTDate
    ) : this(callContext, request, requestTime, 8)

    override operator fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val navigator = firstArg as FragmentNavigator
                val fragment = secondArg as Fragment
                val entry = thirdArg as NavBackStackEntry
                val lifecycleOwner = value as LifecycleOwner?
                val pendingOps = navigator.g
                // A queued operation for this fragment's tag in navigator.g suppresses the
                // observer. The list is only read here, never changed.
                val hasPendingOp = pendingOps.any { it.first == fragment.tag }
                // A null owner also means no observer is added.
                if (lifecycleOwner != null && !hasPendingOp) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    // The observer is added only while the view lifecycle is CREATED or later, so
                    // a destroyed view gets none.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        lifecycle.addObserver(navigator.i.invoke(entry))
                    }
                }
                Unit
            }
            // Kinds 1 to 7 cast positionally: firstArg, secondArg, thirdArg and then value become
            // the helper's four parameters. The stored order must therefore match each helper's
            // signature.
            1 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.f(
                firstArg as String,
                secondArg as String?,
                thirdArg as Array<Any?>?,
                value as SupportSQLiteDatabase
            )
            2 -> MobileFuseBanner.a(
                firstArg as MobileFuseBanner,
                secondArg as Context,
                thirdArg as CustomEventBannerListener,
                value as Boolean
            )
            3 -> MobileFuseInterstitial.a(
                firstArg as MobileFuseInterstitial,
                secondArg as Context,
                thirdArg as CustomEventInterstitialListener,
                value as Boolean
            )
            4 -> Ka.a(firstArg as Ka, secondArg as String, thirdArg as Job, value as Throwable?)
            5 -> Uc.a(firstArg as Uc, secondArg as pe, thirdArg as AdMetaInfo, value as InMobiNative)
            6 -> MraidFullscreenAd.a(
                firstArg as Context,
                secondArg as MraidWebView,
                thirdArg as RendererTelemetry,
                value as MraidManagerListener
            )
            7 -> EventTelemetryTracker.f(
                firstArg as TelemetryAuctionContext,
                secondArg as String,
                thirdArg as String,
                value as JSONObject
            )
            else -> {
                val callContext = firstArg as CoroutineContext
                val request = secondArg as HttpRequestData
                val requestTime = thirdArg as GMTDate
                val connection = value as HttpURLConnection
                // Reading responseCode connects if the request has not run yet, and can throw
                // IOException.
                val statusCode = connection.responseCode
                val message = connection.responseMessage
                val status = if (message != null) {
                    HttpStatusCode(statusCode, message)
                } else {
                    // Without a reason phrase, the code indexes HttpStatusCode.k. When that gives
                    // null, the code is kept with the text Unknown Status Code.
                    HttpStatusCode.k[statusCode] ?: HttpStatusCode(statusCode, "Unknown Status Code")
                }
                // The list of status codes without a body is empty, so the body is always read.
                val body: ByteReadChannel = if (listOf<Int>().contains(statusCode)) {
                    ByteReadChannel.Empty
                } else {
                    // Falls back to the error stream when the input stream cannot be opened.
                    val stream: BufferedInputStream? = try {
                        connection.inputStream?.buffered()
                    } catch (cause: IOException) {
                        connection.errorStream?.buffered()
                    }
                    if (stream != null) {
                        io.ktor.utils.io.jvm.javaio.b(kotlinx.io.b(stream), callContext)
                    } else {
                        // Either stream can be null, and then the body is empty.
                        ByteReadChannel.Empty
                    }
                }
                // Names are lowercased in the default locale. The status line, whose key is null,
                // maps to an empty key and is dropped, so {null=[HTTP/1.1 200 OK],
                // Content-Type=[x]} leaves only content-type. If two names differ only in case,
                // mapKeys keeps the later value.
                val headerFields = connection.headerFields
                    .mapKeys { it.key?.lowercase(Locale.getDefault()) ?: "" }
                    .filter { it.key.isNotBlank() }
                val headers = HeadersImpl(headerFields)
                // Requests carrying a response adapter attribute are rejected.
                if (request.attributes.d(io.ktor.client.request.f.a) != null) {
                    throw ClassCastException()
                }
                // The same callContext serves both the response and its body channel.
                HttpResponseData(status, requestTime, headers, body, callContext)
            }
        }
    }
}
