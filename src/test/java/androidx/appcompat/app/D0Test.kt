/*
 * Robolectric tests that send real broadcasts and check how app components and library receivers
 * react. The app side covers MediaService2, MainActivity and the list and detail fragments, which
 * respond to Events actions and to preferences. Each library receiver is a d0 built from a target
 * object and an integer, registered by the test for chosen system actions. Every send idles the
 * main looper so receivers have run before the asserts, and coroutine work is awaited by joining a
 * scope's child jobs.
 */
package androidx.appcompat.app

import android.content.Context
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.content.BroadcastReceiver
import android.database.DataSetObserver
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.preference.PreferenceManager
import android.telephony.TelephonyDisplayInfo
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.widget.GridView
import com.appmind.countryradios.base.viewmodel.ContentLoading
import com.appmind.countryradios.screens.home.tabitem.TabItemFragment
import com.appmind.countryradios.screens.main.MainActivity
import com.appmind.countryradios.screens.podcasts.PodcastDetailFragment
import com.appmind.countryradios.screens.regions.detail.RegionDetailFragment
import com.appmind.radios.th.R
import com.garlano.ituner.AppCore
import com.garlano.ituner.media.service2.MediaService2
import com.garlano.ituner.repositories.PlayableRepository
import com.garlano.mytuner.dataprovider.db.objects.userdata.UserPodcastData
import com.garlano.mytunerlib.core.AppScope
import com.garlano.mytunerlib.core.util.Events
import com.garlano.mytunerlib.services.monitor.receivers.EventBroadcastHandler
import com.lowlaglabs.j1
import com.lowlaglabs.l3
import com.tappx.a.x1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowTelephonyManager

@RunWith(RobolectricTestRunner::class)
class D0Test {

    private val app: Context = RuntimeEnvironment.getApplication()

    /**
     * Robolectric pauses the main looper, and broadcast delivery happens on it, so idling here
     * makes each send synchronous for the test.
     */
    private fun send(intent: Intent) {
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun send(action: String) = send(Intent(action))

    /**
     * Joins only the child jobs present at the moment of the call, and runBlocking keeps the test
     * thread blocked until each has finished.
     */
    private fun await(scope: CoroutineScope) = runBlocking { scope.coroutineContext.job.children.forEach { it.join() } }

    // A library registers its receiver for a system broadcast.
    private fun register(receiver: BroadcastReceiver, vararg actions: String) =
        app.registerReceiver(receiver, IntentFilter().apply { actions.forEach(::addAction) }, Context.RECEIVER_EXPORTED)

    /**
     * Callers finish with commit(), which writes synchronously, so the value is in place before
     * the next broadcast is handled.
     */
    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(app).edit()

    @Test
    fun equalizerPresetFromThePreferenceIsAppliedToThePlayer() {
        // The preset is stored as the string "1", while the assertion reads the equalizer preset
        // as the number 1, so the preference text is converted on the way.
        prefs().putString(app.getString(R.string.pref_key_eq), "1").commit()
        val service = Robolectric.setupService(MediaService2::class.java)

        send(Events.PREF_EQUALIZER_PRESET_CHANGED)
        // playerScope must exist once the service is set up; the equalizer is read from that
        // scope's coroutine context only after its child jobs finish.
        val scope = service.playerScope!!
        await(scope)

        val equalizer = scope.coroutineContext[MediaService2.PlayerEqualizer]!!.equalizer
        assertEquals(1, equalizer.currentPreset.toInt())
        assertTrue(equalizer.enabled)
    }

    @Test
    fun eventBroadcastsEarlierThanTheNextAllowedTimeAreDropped() {
        val handler = (app as AppCore).eventBroadcastHandler
        // Resetting the shared static time to 0 lets the first broadcast through, whatever earlier
        // tests left in it.
        EventBroadcastHandler.nextAllowedTimeMillis = 0

        send(Intent.ACTION_POWER_CONNECTED)
        await(AppScope.get())
        // The second action arrives before the newly set time has passed, so lastAction stays the
        // connected one; the last check shows the allowed time was pushed into the future.
        send(Intent.ACTION_POWER_DISCONNECTED)
        await(AppScope.get())

        assertEquals(Intent.ACTION_POWER_CONNECTED, handler.lastAction)
        assertTrue(EventBroadcastHandler.nextAllowedTimeMillis > System.currentTimeMillis())
    }

    @Test
    fun miniPlayerShowsThePlayableOfTheSessionsMediaItem() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val controller = MediaController(app, MediaSession(app, "player").sessionToken)
        shadowOf(controller).setMetadata(
            MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_MEDIA_ID, "radio-7")
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Jazz FM").build()
        )
        // With no media controller on the mini player, the update leaves playable null, so this
        // first send shows the receiver depends on the connection.
        send(Events.USER_SELECTED_UPDATE)
        assertNull(activity.miniPlayer.playable)

        // Once the wrapped controller is set, the session metadata's media id and title become the
        // Playable on the next update.
        activity.miniPlayer.mediaConnection.mediaController = android.support.v4.media.i(controller)
        send(Events.USER_SELECTED_UPDATE)

        assertEquals(PlayableRepository.Playable("radio-7", "Jazz FM"), activity.miniPlayer.playable)
    }

    /** The list screen's grid laid out at 300 px square: its column count. */
    private fun columns(grid: GridView): Int {
        // Exact 300 px specs for both sides give the grid a fixed size, so numColumns reflects the
        // layout preference rather than the test screen's size.
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 300, 300)
        return grid.numColumns
    }

    @Test
    fun tabItemGridFollowsTheLayoutPreferenceAndEmptiesOnCountryChange() {
        // The lifecycle is driven by hand (attach, create and bind the view, then start), so the
        // fragment reaches the started state without an activity.
        val fragment = TabItemFragment()
        fragment.onAttach(app)
        val grid = fragment.onCreateView(LayoutInflater.from(app), null, null) as GridView
        fragment.onViewCreated(grid, null)
        fragment.onStart()
        val adapter = fragment.adapter!!
        adapter.submitItems(app, listOf("radio", "news", "jazz", "pop"))
        // Four items in the default grid layout give three columns and four laid-out children.
        assertEquals(3, columns(grid))
        assertEquals(4, grid.childCount)
        prefs().putBoolean(app.getString(R.string.pref_key_best_list_is_grid), false).commit()

        // After the preference turns false, the presentation broadcast drops the grid to a single
        // column; the country broadcast then empties the adapter and puts the view model back to
        // ContentLoading.
        send(Events.LIST_PRESENTATION_TYPE_CHANGED)
        assertEquals(1, columns(grid))
        send(Events.PREF_DEFAULT_COUNTRY_CHANGED)

        assertFalse(adapter.isGrid)
        assertTrue(adapter.items.isEmpty())
        assertSame(ContentLoading, fragment.viewModel().contentState.value)
        fragment.onStop()
    }

    @Test
    fun selectionIsRefreshedOnlyInTheListLayout() {
        val fragment = RegionDetailFragment().apply { onAttach(app); onViewCreated(onCreateView(LayoutInflater.from(app), null, null), null); onStart() }
        var changes = 0
        fragment.adapter!!.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                changes++
            }
        })

        // In the default grid layout the update changes nothing; only after the grid preference is
        // false does the same broadcast notify the adapter, exactly once.
        send(Events.USER_SELECTED_UPDATE)
        assertEquals(0, changes)
        prefs().putBoolean(app.getString(R.string.pref_key_best_list_is_grid), false).commit()
        send(Events.USER_SELECTED_UPDATE)
        assertEquals(1, changes)
    }

    @Test
    fun playableStartShowsTheMiniPlayer() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        send(Events.PLAYABLE_START_SUCCESS)

        assertEquals(View.VISIBLE, activity.miniPlayerView.visibility)
    }

    @Test
    fun podcastDetailShowsTheUserDataFromTheDatabase() {
        // The row goes straight into the user_podcast_data table, so the test passes through the
        // database read path; is_favorite stored as 1 comes back as true.
        AppCore.instance!!.database().insert("user_podcast_data", null, ContentValues().apply {
            put("podcast_id", 42L)
            put("is_favorite", 1)
            put("last_episode_id", 7L)
        })
        val fragment = PodcastDetailFragment().apply { podcastId = 42L }
        fragment.onAttach(app)
        // onStart without onCreateView is enough for the update broadcast to reach the fragment.
        fragment.onStart()

        send(Events.USER_SELECTED_UPDATE)

        assertEquals(UserPodcastData(42L, true, 7L), fragment.userData)
    }

    @Test
    fun connectivityChangeIsReportedAsANetworkType() {
        val observer = com.google.android.exoplayer2.util.s()
        register(d0(observer, 23), ConnectivityManager.CONNECTIVITY_ACTION)
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))

        // A connected mobile network on UMTS is expected to give 4, and no active network to give
        // 1.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_UMTS, true, NetworkInfo.State.CONNECTED))
        send(ConnectivityManager.CONNECTIVITY_ACTION)
        assertEquals(4, observer.networkType)

        connectivity.setActiveNetworkInfo(null)
        send(ConnectivityManager.CONNECTIVITY_ACTION)
        assertEquals(1, observer.networkType)

        // 4G on API 31+: the display info tells 5G NSA apart.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setTelephonyDisplayInfo(
            ShadowTelephonyManager.createTelephonyDisplayInfo(TelephonyManager.NETWORK_TYPE_LTE, TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA))
        // The same LTE network gives 10 once the display info carries the NR NSA override.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED))
        send(ConnectivityManager.CONNECTIVITY_ACTION)
        assertEquals(10, observer.networkType)
    }

    @Test
    fun screenAndConnectivityReachRouteDialogAdViewAndMeasurement() {
        val dialog = androidx.mediarouter.app.f(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        dialog.show()
        val adView = x1()
        val triggers = mutableListOf<j1>()
        // The dialog listens only for screen off, the ad view for user present and screen off, and
        // the l3 callback for connectivity, so each send reaches a known subset.
        register(d0(dialog, 4), Intent.ACTION_SCREEN_OFF)
        register(d0(adView, 26), Intent.ACTION_USER_PRESENT, Intent.ACTION_SCREEN_OFF)
        register(d0(l3 { triggers += it }, 25), ConnectivityManager.CONNECTIVITY_ACTION)

        // User present makes the ad view visible but must leave the dialog showing, since the
        // dialog's receiver is not registered for that action.
        send(Intent.ACTION_USER_PRESENT)
        assertTrue(adView.visible)
        assertTrue(dialog.isShowing)

        // Screen off hides the ad view and dismisses the dialog; the connectivity change then
        // produces exactly one CONNECTIVITY_STATE_UPDATED trigger.
        send(Intent.ACTION_SCREEN_OFF)
        send(ConnectivityManager.CONNECTIVITY_ACTION)
        assertFalse(adView.visible)
        assertFalse(dialog.isShowing)
        assertEquals(listOf(j1.CONNECTIVITY_STATE_UPDATED), triggers)
    }

    @Test
    fun libraryReceiversSkipStickyReplaysAndOneShotUnregisters() {
        val plug = Intent(android.media.AudioManager.ACTION_HDMI_AUDIO_PLUG)
            .putExtra(android.media.AudioManager.EXTRA_AUDIO_PLUG_STATE, 1)
            .putExtra(android.media.AudioManager.EXTRA_MAX_CHANNEL_COUNT, 6)
        // The sticky plug intent is stored before any receiver registers, so each registration
        // replays it at once as the initial sticky broadcast.
        app.sendStickyBroadcast(plug)
        val capabilities = androidx.media3.exoplayer.audio.e(androidx.media3.common.e(1), h0(null))
        val adCapabilities = io.bidmachine.media3.exoplayer.audio.e(io.bidmachine.media3.common.c(1), com.lowlaglabs.nk(null))
        val exo2 = androidx.profileinstaller.a()
        listOf(d0(capabilities, 3), d0(adCapabilities, 28), d0(exo2, 22)).forEach { register(it, plug.action!!) }
        // After the replay has been delivered, all three capabilities are still null, so every
        // receiver here ignores the sticky replay.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(null, null, null), listOf(capabilities.capabilities, adCapabilities.capabilities, exo2.capabilities))

        // A fresh send of the same intent is handled: the max channel count of 6 from its extra
        // reaches all three targets.
        send(plug)
        assertEquals(6, (capabilities.capabilities as androidx.media3.exoplayer.audio.b).maxChannelCount)
        assertEquals(6, (adCapabilities.capabilities as io.bidmachine.media3.exoplayer.audio.b).maxChannelCount)
        assertEquals(6, exo2.capabilities.maxChannelCount)

        val flags = mutableListOf<Boolean>()
        register(d0(io.bidmachine.util.f { flags += it }, 29), Intent.ACTION_SCREEN_ON)
        // Two screen-on broadcasts yield a single true flag, so the receiver stops reacting after
        // its first delivery.
        send(Intent.ACTION_SCREEN_ON)
        send(Intent.ACTION_SCREEN_ON)
        assertEquals(listOf(true), flags)
    }

    @Test
    fun libraryReceiversHandTheBroadcastToTheirCall() {
        val calls = mutableListOf<String>()
        val observer = androidx.media3.common.util.t(Runnable::run)
        val adObserver = io.bidmachine.media3.common.util.o(Runnable::run)
        val tracker = com.lowlaglabs.h(object : com.lowlaglabs.h.Config {
            override fun i() = true
            override fun d() = false
        }) { 5 }
        val noisy = android.media.AudioManager.ACTION_AUDIO_BECOMING_NOISY
        // Both noisy receivers record a call, and the expected list fixes their order as the
        // registration order.
        register(d0(android.support.v4.media.d { calls += "pause" }, 0), noisy)
        register(d0(androidx.mediarouter.media.s0 { calls += "rescan" }, 5), noisy)
        val asked = java.util.concurrent.LinkedBlockingQueue<String>()
        // The cursor records every query as its uri plus the single projected column in a blocking
        // queue, so the assertion below can wait for it.
        shadowOf(app.contentResolver).setCursor(object : org.robolectric.fakes.BaseCursor() {
            override fun setQuery(uri: android.net.Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) {
                asked += "$uri ${projection!!.single()}"
            }
        })
        register(d0(androidx.car.app.connection.c(app.contentResolver), 1), noisy)
        // Runnable::run acts as a direct executor: anything handed to it runs at once on the
        // calling thread.
        listOf(d0(observer, 2), d0(adObserver, 27), d0(tracker, 24)).forEach { register(it, ConnectivityManager.CONNECTIVITY_ACTION) }
        val telephony = shadowOf(app.getSystemService(TelephonyManager::class.java))
        telephony.setServiceState(android.telephony.ServiceState())

        send(noisy)
        send(ConnectivityManager.CONNECTIVITY_ACTION)

        assertEquals(listOf("pause", "rescan"), calls)
        // poll waits up to five seconds, so the check still holds if the query is made on another
        // thread.
        assertEquals("content://androidx.car.app.connection CarConnectionState", asked.poll(5, java.util.concurrent.TimeUnit.SECONDS))
        assertEquals(listOf(8, 8), listOf(observer.networkType, adObserver.networkType))
        // 4G: the phone-state listener reported the service state, then was removed.
        assertTrue(telephony.listener is com.lowlaglabs.g)
        assertEquals(5, tracker.networkType)
        // Zeroing the type and then firing another service state shows that no later report
        // arrives, because the value stays 0.
        tracker.networkType = 0
        telephony.setServiceState(android.telephony.ServiceState())
        assertEquals(0, tracker.networkType)
    }
}
