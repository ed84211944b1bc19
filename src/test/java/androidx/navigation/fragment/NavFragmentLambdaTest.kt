/*
 * Exercises several constructor shapes of NavFragmentLambda, each built with specific arguments
 * and then called once through invoke. One shape attaches an observer to a fragment's view
 * lifecycle. Another turns an open HttpURLConnection into an HttpResponseData. The rest hand their
 * arguments on to listeners, a job map, a callback, a fullscreen wrapper or an event list. Each
 * result is checked through the objects passed in or the value returned.
 */
package androidx.navigation.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavBackStackEntry
import com.google.ads.mediation.mobilefuse.MobileFuseBanner
import com.google.ads.mediation.mobilefuse.MobileFuseInterstitial
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Ka
import com.inmobi.media.Uc
import com.inmobi.media.pe
import com.sun.net.httpserver.HttpServer
import io.cloudx.sdk.internal.renderer.RendererTelemetry
import io.cloudx.sdk.internal.renderer.mraid.MraidFullscreenAd
import io.cloudx.sdk.internal.renderer.mraid.MraidManagerListener
import io.cloudx.sdk.internal.renderer.mraid.MraidWebView
import io.cloudx.sdk.internal.telemetry.TelemetryAuctionContext
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.util.Attributes
import io.ktor.util.date.GMTDate
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavFragmentLambdaTest {

    @Test
    fun viewLifecycleGetsTheEntryObserverOnceCreatedAndNotPending() {
        val navigator = FragmentNavigator()
        val fragment = Fragment().apply { mTag = "home" }
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        fragment.viewLifecycleOwnerLiveData.value = owner
        // Every invoke below gets the same owner, so only the owner's lifecycle state and the
        // navigator's pending list change between calls.
        val hook = NavFragmentLambda(navigator, fragment, NavBackStackEntry("home"), 0)

        // While the owner is still INITIALIZED, nothing is observed.
        hook.invoke(owner)
        assertEquals(0, owner.lifecycle.observerCount)
        owner.lifecycle.setCurrentState(Lifecycle.State.CREATED)
        // At CREATED, a pending pair for the same tag still blocks the observer. Only after the
        // list is cleared does invoke add exactly one observer.
        navigator.g.add("home" to false)
        hook.invoke(owner)
        assertEquals(0, owner.lifecycle.observerCount)
        navigator.g.clear()
        hook.invoke(owner)
        assertEquals(1, owner.lifecycle.observerCount)
    }

    @Test
    fun readsStatusHeadersAndBodyOrErrorBodyFromTheConnection() {
        // Port zero lets the system choose a free port, which is read back through server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Answers /ok with 200 and any other path with 404. Both responses carry one custom
        // header, so header copying can be checked.
        server.createContext("/") { exchange ->
            val ok = exchange.requestURI.path == "/ok"
            val body = (if (ok) "hello" else "gone").toByteArray()
            exchange.responseHeaders.add("X-Station", "Bangkok")
            exchange.sendResponseHeaders(if (ok) 200 else 404, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // A fresh instance is built per request from an empty coroutine context, request and
            // body, and a fixed timestamp. Only the connection differs between calls.
            fun fetch(path: String): HttpResponseData {
                val connection = URL("http://127.0.0.1:${server.address.port}$path").openConnection()
                return NavFragmentLambda(EmptyCoroutineContext, HttpRequestData(Attributes()), OutgoingContent(), GMTDate(7L))
                    .invoke(connection as HttpURLConnection) as HttpResponseData
            }
            val ok = fetch("/ok")
            assertEquals(HttpStatusCode(200, "OK"), ok.statusCode)
            // Looked up in lower case. HttpURLConnection reports the status line under a null key,
            // and that line must not show up as an entry with an empty name.
            assertEquals(listOf("Bangkok"), ok.headers.values["x-station"])
            assertFalse(ok.headers.values.containsKey(""))
            assertEquals("hello", String(ok.body.stream.readBytes()))

            val missing = fetch("/missing")
            assertEquals(HttpStatusCode(404, "Not Found"), missing.statusCode)
            // The 404 body must still be read. HttpURLConnection throws from getInputStream for
            // such statuses, so the text has to come from the error stream.
            assertEquals("gone", String(missing.body.stream.readBytes()))
        } finally {
            // Zero delay closes the server at once, even when an assertion failed.
            server.stop(0)
        }
    }

    @Test
    fun forwardingCasesHandTheirArgumentsOn() {
        val context = RuntimeEnvironment.getApplication()
        val events = mutableListOf<String>()
        val bannerListener = object : CustomEventBannerListener {
            override fun onAdLoaded(view: View) { events.add("banner") }
            override fun onAdFailedToLoad(errorCode: Int) {}
        }
        val interstitialListener = object : CustomEventInterstitialListener {
            override fun onAdLoaded() {}
            override fun onAdFailedToLoad(errorCode: Int) { events.add("no interstitial") }
        }
        // The banner case given true must reach onAdLoaded, and the interstitial case given false
        // must reach onAdFailedToLoad. The shared list proves each fired once and in this order.
        NavFragmentLambda(MobileFuseBanner(), context, bannerListener, 2).invoke(true)
        NavFragmentLambda(MobileFuseInterstitial(), context, interstitialListener, 3).invoke(false)
        assertEquals(listOf("banner", "no interstitial"), events)

        val jobs = Ka()
        val job = Job().also { jobs.jobs["feed"] = it }
        // Invoked with null, the job case must remove the key it was built with from the map.
        NavFragmentLambda(jobs, "feed", job, 4).invoke(null)
        assertFalse(jobs.jobs.containsKey("feed"))

        val ad = InMobiNative()
        val info = AdMetaInfo()
        val loaded = mutableListOf<Any>()
        // The callback must receive the invoked ad and then the info given at construction, in
        // that order.
        NavFragmentLambda(Uc(), pe { loadedAd, loadedInfo -> loaded.addAll(listOf(loadedAd, loadedInfo)) }, info, 5).invoke(ad)
        assertEquals(listOf(ad, info), loaded)

        val webView = MraidWebView()
        // The fullscreen result must wrap the very web view instance it was given.
        val fullscreen = NavFragmentLambda(context, webView, RendererTelemetry(), 6).invoke(object : MraidManagerListener {})
        assertSame(webView, (fullscreen as MraidFullscreenAd).webView)

        val auction = TelemetryAuctionContext()
        // The key and value given at construction become one field of the JSON object, which is
        // then recorded as the single event.
        NavFragmentLambda(auction, "event", "bid_won", 7).invoke(JSONObject())
        assertEquals("bid_won", auction.events.single().getString("event"))
    }
}
