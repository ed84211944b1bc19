/*
 * Routes broadcasts to many unrelated owners, each paired with a fixed integer code when the
 * receiver is built, and every branch of onReceive casts the stored object to its own class and
 * forwards the event. The list-screen branches share one pattern: they match the action by hash
 * and then by string equality, refresh selection state on USER_SELECTED_UPDATE, and reapply grid
 * or list layout on LIST_PRESENTATION_TYPE_CHANGED. Network branches turn the active connection
 * into an integer code before handing it on. Audio branches ignore the sticky broadcast replayed
 * at registration, and any code above 28 makes the receiver unregister itself on its first
 * delivery.
 */
package androidx.appcompat.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

import androidx.lifecycle.b1

import com.garlano.ituner.AppCore
import com.garlano.ituner.media.service2.EqualizerPresetJob
import com.garlano.ituner.media.service2.MediaService2
import com.garlano.ituner.media.service2.ServiceDispatchers
import com.garlano.ituner.repositories.PlayableRepository
import com.garlano.mytuner.dataprovider.db.objects.userdata.UserPodcastData
import com.garlano.mytunerlib.core.AppScope
import com.garlano.mytunerlib.core.util.coroutines.builders.CoroutineLauncher
import com.garlano.mytunerlib.services.monitor.receivers.EventBroadcastHandler
import com.garlano.mytunerlib.services.monitor.receivers.EventBroadcastJob
import com.appmind.countryradios.base.viewmodel.ContentLoading
import com.appmind.countryradios.common.miniplayer.MiniPlayerController
import com.appmind.countryradios.fragments.SearchResultsFullFragment
import com.appmind.countryradios.screens.common.ListLayoutChanged
import com.appmind.countryradios.screens.common.UserSelectionChanged
import com.appmind.countryradios.screens.favoritesrecents.FavoritesRecentsFragment
import com.appmind.countryradios.screens.home.nearme.NearMeFragment
import com.appmind.countryradios.screens.home.recents.RecentsFragment
import com.appmind.countryradios.screens.home.tabitem.TabItemFragment
import com.appmind.countryradios.screens.main.MainActivity
import com.appmind.countryradios.screens.main.MainActivityJob
import com.appmind.countryradios.screens.podcasts.PodcastDetailFragment
import com.appmind.countryradios.screens.podcasts.PodcastsFragment
import com.appmind.countryradios.screens.preferences.PreferencesFragment
import com.appmind.countryradios.screens.regions.detail.RegionDetailFragment
import com.appmind.countryradios.screens.search.SearchFragment
import com.appmind.countryradios.screens.world.WorldPlayablesFragment
import com.appmind.countryradios.screens.world.filterlist.WorldPlayablesFilterListFragment
import com.appmind.radios.th.R
import com.lowlaglabs.j1
import com.lowlaglabs.l3
import com.lowlaglabs.nk
import com.tappx.a.x1

import io.bidmachine.a1

import kotlinx.coroutines.launch

/**
 * Broadcast receiver shared by several components: [type] selects the handler
 * that runs for the target object [b_3].
 */
class d0(@JvmField val b_3: Any, @JvmField val type: Int) :
    BroadcastReceiver() {

    /**
     * Dispatch is a single when over type, and the receiver keeps no state between calls beyond
     * its two fields, so each delivery is handled on its own. Both context and intent may be null
     * by signature, and the branches treat that differently. Some return quietly through safe
     * calls, while those using !! need a non-null value to avoid NullPointerException: branches 4,
     * 15, 16, 17, 19 and 20 for intent, and 23, 24 and the else branch for context.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // Each branch casts b_3 to the class that branch expects. If type is paired with an object
        // of another class, the cast throws ClassCastException on the first broadcast.
        when (type) {
            // There is no filtering here: every delivered action triggers G(), and context and
            // intent are not used.
            0 -> {
                (b_3 as android.support.v4.media.d).G()
            }
            // The broadcast's contents are ignored; each delivery starts a fresh query on field b,
            // passing 42 as the first argument and a one-element array holding the
            // CarConnectionState column name.
            1 -> {
                (b_3 as androidx.car.app.connection.c).b.startQuery(
                    42, null, androidx.car.app.connection.c.d,
                    arrayOf("CarConnectionState"),
                    null, null, null
                )
            }
            // The work is not done in this method: a Runnable built from this receiver and the
            // context is handed to the executor in field a, and when it runs depends on that
            // executor.
            2 ->
                (b_3 as androidx.media3.common.util.t).a.execute(androidx.activity.t(8, this, context))
            // isInitialStickyBroadcast is true while the platform replays the last sticky
            // broadcast at registration time, so only broadcasts sent after registration reach the
            // update below.
            3 -> if (!isInitialStickyBroadcast()) {
                val audioCapabilities = b_3 as androidx.media3.exoplayer.audio.e
                // Fields k and j are cast to the types b.b expects; if either holds another type,
                // the cast throws before any update happens.
                audioCapabilities.a(
                    androidx.media3.exoplayer.audio.b.b(
                        context,
                        intent,
                        audioCapabilities.k as androidx.media3.common.e,
                        audioCapabilities.j as h0
                    )
                )
            }
            4 -> {
                // Only ACTION_SCREEN_OFF dismisses; every other action is ignored.
                if (Intent.ACTION_SCREEN_OFF == intent!!.action) {
                    (b_3 as androidx.mediarouter.app.f).dismiss()
                }
            }
            // g() runs on every delivery, whatever the action.
            5 -> (b_3 as androidx.mediarouter.media.s0).g()
            // All three checks must pass. A null context, a null intent or any other action does
            // nothing.
            6 -> if (context != null && intent != null && intent.action == "com.garlano.mytuner.events.PREF_EQUALIZER_PRESET_CHANGED") {
                val eqPresetString =
                    _COROUTINE.a.p(R.string.pref_key_eq, context, "-1")
                (b_3 as MediaService2).playerScope?.let {
                    // With a null playerScope nothing is launched and the string is never parsed.
                    // Otherwise toShort runs first, so a value such as "abc" or "40000" (outside
                    // -32768..32767) throws NumberFormatException here instead of reaching
                    // EqualizerPresetJob, while "-1" becomes the Short -1. The job receives the
                    // same scope it is launched in and runs on ServiceDispatchers.background.
                    it.launch(ServiceDispatchers.background, block = EqualizerPresetJob(it, eqPresetString.toShort(), null))
                }
            }
            7 -> {
                val eventHandler = b_3 as EventBroadcastHandler
                val action = intent?.action
                if (context != null && action != null) {
                    // The timestamp is taken once, so the gate check and the job see the same
                    // value.
                    val receivedAtMillis: Long = System.currentTimeMillis()
                    // Events are dropped, not queued, while the clock is below
                    // nextAllowedTimeMillis. With the gate at 10_000, a broadcast at 9_999 is
                    // discarded and one at 10_000 is launched. The gate is read from the class
                    // rather than the instance, so one value applies to every handler.
                    if (receivedAtMillis >= EventBroadcastHandler.nextAllowedTimeMillis) {
                        // The job carries the handler, timestamp, action, context and intent, so
                        // everything it needs is captured at the moment of receipt.
                        CoroutineLauncher.launch(
                            AppScope.get(),
                            null,
                            EventBroadcastJob(
                                eventHandler,
                                receivedAtMillis,
                                action,
                                context,
                                intent,
                                null
                            ),
                            3
                        )
                    }
                }
            }
            8 -> {
                val miniPlayer = b_3 as MiniPlayerController
                val action = intent?.action
                if (action != null) {
                    // The hash picks a case, and the equals check that follows guards against a
                    // different action string with the same hash. An action that matches no case
                    // falls through with no effect.
                    when (action.hashCode()) {
                        -2135927423 -> if (action == "com.garlano.mytuner.events.USER_SELECTED_UPDATE") {
                            // A null controller, or a null result from a1.h, means nothing is
                            // shown.
                            val mediaController =
                                miniPlayer.mediaConnection.mediaController
                            val mediaItem =
                                a1.h(mediaController?.n())
                            if (mediaItem != null) {
                                // The repository value is read but not kept. The conversion
                                // below goes through the static fromMapping.
                                miniPlayer.playableRepository.value
                                // The displayed playable is rebuilt from the controller's current
                                // item on each selection update.
                                miniPlayer.showPlayable(
                                    PlayableRepository.fromMapping(mediaItem)
                                )
                            }
                        }
                        -609934019 -> if (action == "com.garlano.mytuner.location.LOCATION_UPDATED") {
                            // Location updates are forwarded without reading anything from the
                            // intent.
                            miniPlayer.onLocationUpdated()
                        }
                    }
                }
            }
            9 -> {
                val fragment = b_3 as SearchResultsFullFragment
                val action = intent?.action
                if (action != null) {
                    when (action.hashCode()) {
                        -2135927423 -> if (action == "com.garlano.mytuner.events.USER_SELECTED_UPDATE") {
                            // The refresh runs only when the lookup on pref_key_best_list_is_grid
                            // returns false, so in grid mode selection updates are ignored here.
                            if (!_COROUTINE.a.m(context, R.string.pref_key_best_list_is_grid, true)) {
                                val adapter = fragment.adapter
                                if (adapter != null) {
                                    // The range starts at 0 and covers the full item count with
                                    // payload true, so every item is rebound as a partial update.
                                    // For example, 12 items means positions 0..11; an empty list
                                    // gives an empty range and nothing changes.
                                    adapter.notifyItemRangeChanged(0, adapter.items.size, true)
                                }
                            }
                        }
                        -1996673989 -> {
                            if (action == "com.garlano.mytuner.events.LIST_PRESENTATION_TYPE_CHANGED") {
                                // The flag comes from the fragment itself and is read before the
                                // adapter check. It is stored on the adapter before applyLayout,
                                // so the layout is rebuilt for the new mode.
                                val isGrid: Boolean = fragment.isGridLayout()
                                val adapter = fragment.adapter
                                if (adapter != null) {
                                    adapter.isGrid = isGrid
                                }
                                if (adapter != null) {
                                    // This step needs the fragment attached, because
                                    // requireContext throws IllegalStateException otherwise.
                                    adapter.applyLayout(fragment.requireContext())
                                }
                            }
                        }
                    }
                }
            }
            10 -> {
                // Reading viewModelLazy.value creates the view model on first access, so a
                // broadcast can be what instantiates it.
                val viewModelLazy = (b_3 as FavoritesRecentsFragment).viewModelLazy
                val action = intent?.action
                if (action != null) {
                    when (action.hashCode()) {
                        -2135927423 -> if (action == "com.garlano.mytuner.events.USER_SELECTED_UPDATE") {
                            // Events are sent to the view model as objects through
                            // listEvents.postValue rather than touching an adapter, so the view
                            // model decides how the list reacts.
                            viewModelLazy.value.listEvents.postValue(UserSelectionChanged)
                        }
                        -1996673989 -> if (action == "com.garlano.mytuner.events.LIST_PRESENTATION_TYPE_CHANGED") {
                            viewModelLazy.value.listEvents.postValue(ListLayoutChanged)
                        }
                    }
                }
            }
            11 -> {
                val fragment = b_3 as NearMeFragment
                val action = intent?.action
                if (action != null) {
                    when (action.hashCode()) {
                        -2135927423 -> if (action == "com.garlano.mytuner.events.USER_SELECTED_UPDATE") {
                            // fragment.getContext() is used here rather than the receiver's
                            // context. The same pref_key_best_list_is_grid check as in the search
                            // results branch decides whether the refresh runs.
                            if (!_COROUTINE.a.m(fragment.getContext(), R.string.pref_key_best_list_is_grid, true)) {
                                val adapter = fragment.adapter
                                if (adapter != null) {
                                    // Here the adapter refreshes its own selection instead of
                                    // receiving a ranged notify.
                                    adapter.refreshSelection()
                                }
                            }
                        }
                        -609934019 -> if (action == "com.garlano.mytuner.location.LOCATION_UPDATED") {
                            // The view model gets the fragment's current location at the moment of
                            // the broadcast; the intent extras are not read.
                            fragment.viewModel().onLocationChanged(fragment.currentLocation())
                        }
                        -1996673989 -> {
                            if (action == "com.garlano.mytuner.events.LIST_PRESENTATION_TYPE_CHANGED") {
                                val adapter = fragment.adapter
                                if (adapter != null) {
                                    // The grid flag comes from the same lookup with true as its
                                    // last argument and is then applied. With a null adapter, both
                                    // steps are skipped.
                                    adapter.isGrid = _COROUTINE.a.m(
                                        fragment.getContext(),
                                        R.string.pref_key_best_list_is_grid,
                                        true
                                    )
                                    adapter.applyLayout(fragment.requireContext())
                                }
                            }
                        }
                    }
                }
            }
            12 -> {
                val fragment = b_3 as RecentsFragment
                val action = intent?.action
                if (action != null) {
                    // A plain if/else on the action string gives the same matching as the
                    // hash-based when used in the other branches.
                    if (action == "com.garlano.mytuner.events.USER_SELECTED_UPDATE") {
                        // Unlike the other list screens, a selection change reloads the whole view
                        // model rather than refreshing the adapter, and it does so in both grid
                        // and list mode.
                        fragment.viewModelLazy.value.reload()
                    } else if (action == "com.garlano.mytuner.events.LIST_PRESENTATION_TYPE_CHANGED") {
                        val adapter = fragment.adapter
                        if (adapter != null) {
                            adapter.isGrid = _COROUTINE.a.m(
                                fragment.getContext(),
                                R.string.pref_key_best_list_is_grid, true
                            )
                            adapter.applyLayout(fragment.requireContext())
                        }
                    }
                }
            }
            13 -> {
                val fragment = b_3 as TabItemFragment
                val action = intent?.action
                if (action != null) {
                    when (action.hashCode()) {
                        // A default-country change empties the adapter first and then sets
                        // ContentLoading, so the old country's items are gone before new content
                        // arrives.
                        646804889 -> if (action == "com.garlano.mytuner.events.PREF_DEFAULT_COUNTRY_CHANGED") {
                            val adapter = fragment.adapter
                            if (adapter != null) {
                                adapter.submitItems(fragment.requireContext(), emptyList())
                            }
                            fragment.viewModel().contentState.setValue(ContentLoading)
                        }
                        -1415232626 -> if (action == "com.garlano.mytuner.events.HOME_TABS_LOADED") {
                            // HOME_TABS_LOADED and FINISH_UPDATE_DB lead to the same reload, so
                            // either event refreshes the tab's content.
                            fragment.viewModel().reload()
                        }
                        -712908272 -> if (action == "com.garlano.mytuner.events.FINISH_UPDATE_DB") {
                            fragment.viewModel().reload()
                        }
                        -2135927423 -> if (action == "com.garlano.mytuner.events.USER_SELECTED_UPDATE") {
                            // Selection and layout handling repeat the pattern of the other list
                            // branches: refreshSelection runs only in list mode, and a layout
                            // change sets the grid flag and then calls applyLayout.
                            if (!_COROUTINE.a.m(
                                    fragment.getContext(),
                                    R.string.pref_key_best_list_is_grid, true
                                )
                            ) {
                                val adapter = fragment.adapter
                                if (adapter != null) {
                                    adapter.refreshSelection()
                                }
                            }
                        }
                        -1996673989 -> if (action == "com.garlano.mytuner.events.LIST_PRESENTATION_TYPE_CHANGED") {
                            val adapter = fragment.adapter
                            if (adapter != null) {
                                adapter.isGrid = _COROUTINE.a.m(
                                    fragment.getContext(),
                                    R.string.pref_key_best_list_is_grid,
                                    true
                                )
                                adapter.applyLayout(fragment.requireContext())
                            }
                        }
                    }
                }
            }
            14 -> {
                val activity = b_3 as MainActivity
                val action = intent?.action
                if (action != null && action == "com.garlano.mytuner.events.PLAYABLE_START_SUCCESS") {
                    // Only PLAYABLE_START_SUCCESS starts MainActivityJob, launched in the scope
                    // returned by b1.d for the activity; every other action is ignored.
                    b1.d(activity).launch(block = MainActivityJob(activity, null, 0))
                }
            }
            15 -> {
                val fragment = b_3 as PodcastDetailFragment
                val action = intent!!.action
                if (action != null &&
                    action == "com.garlano.mytuner.events.USER_SELECTED_UPDATE"
                ) {
                    // UserPodcastData.load runs inside onReceive with the fragment's podcastId.
                    // AppCore.instance!! requires the app core to be set before this broadcast
                    // arrives.
                    fragment.showUserData(
                        UserPodcastData.load(AppCore.instance!!.database(), fragment.podcastId)
                    )
                }
            }
            16 -> {
                val fragment = b_3 as PodcastsFragment
                if (intent!!.action != null) {
                    val action = intent.action
                    if (action != null) {
                        when (action.hashCode()) {
                            -2135927423 -> if (action == "com.garlano.mytuner.events.USER_SELECTED_UPDATE") {
                                // The receiver's context is used for the grid lookup here, while
                                // the layout case below uses the fragment's context.
                                if (!_COROUTINE.a.m(
                                        context, R.string.pref_key_best_list_is_grid,
                                        true
                                    )
                                ) {
                                    val adapter = fragment.adapter
                                    if (adapter != null) {
                                        adapter.refreshSelection()
                                    }
                                }
                            }
                            -1996673989 -> if (action == "com.garlano.mytuner.events.LIST_PRESENTATION_TYPE_CHANGED") {
                                val adapter = fragment.adapter
                                if (adapter != null) {
                                    adapter.isGrid = _COROUTINE.a.m(
                                        fragment.getContext(),
                                        R.string.pref_key_best_list_is_grid,
                                        true
                                    )
                                    adapter.applyLayout(fragment.requireContext())
                                }
                            }
                        }
                    }
                }
            }
            17 -> {
                val action = intent!!.action
                // A null action, or any action other than USER_SELECTED_UPDATE, leaves the
                // preferences screen untouched.
                if (action != null && action == "com.garlano.mytuner.events.USER_SELECTED_UPDATE") {
                    (b_3 as PreferencesFragment).refreshUserSelection()
                }
            }
            18 -> {
                val fragment = b_3 as RegionDetailFragment
                val action = intent?.action
                if (action != null) {
                    when (action.hashCode()) {
                        -2135927423 -> if (action == "com.garlano.mytuner.events.USER_SELECTED_UPDATE") {
                            // The list-or-grid decision comes from fragment.isGridLayout() here,
                            // not from the preference lookup used by other branches. Selection is
                            // refreshed only when that returns false.
                            if (!fragment.isGridLayout()) {
                                val adapter = fragment.adapter
                                if (adapter != null) {
                                    adapter.refreshSelection()
                                }
                            }
                        }
                        -1996673989 -> if (action == "com.garlano.mytuner.events.LIST_PRESENTATION_TYPE_CHANGED") {
                            // As in the search results branch, isGrid is read before the adapter
                            // check and set before applyLayout.
                            val isGrid: Boolean = fragment.isGridLayout()
                            val adapter = fragment.adapter
                            if (adapter != null) {
                                adapter.isGrid = isGrid
                            }
                            if (adapter != null) {
                                adapter.applyLayout(fragment.requireContext())
                            }
                        }
                    }
                }
            }
            19 -> {
                val fragment = b_3 as SearchFragment
                val action = intent!!.action
                if (action != null) {
                    when (action.hashCode()) {
                        -2135927423 -> if (action == "com.garlano.mytuner.events.USER_SELECTED_UPDATE") {
                            // Both events go to the view model as objects on listEvents, the same
                            // way as in the favorites branch.
                            fragment.viewModel().listEvents.postValue(UserSelectionChanged)
                        }
                        -1996673989 -> if (action == "com.garlano.mytuner.events.LIST_PRESENTATION_TYPE_CHANGED") {
                            fragment.viewModel().listEvents.postValue(ListLayoutChanged)
                        }
                    }
                }
            }
            20 -> {
                val fragment = b_3 as WorldPlayablesFragment
                if (intent!!.action != null) {
                    val action = intent.action
                    if (action != null) {
                        when (action.hashCode()) {
                            -2135927423 -> if (action == "com.garlano.mytuner.events.USER_SELECTED_UPDATE") {
                                // The fragment's context, not the receiver's, is passed to the
                                // lookup. Its result gates refreshSelection just as in the other
                                // list branches.
                                if (!_COROUTINE.a.m(
                                        fragment.getContext(),
                                        R.string.pref_key_best_list_is_grid, true
                                    )
                                ) {
                                    val adapter = fragment.adapter
                                    if (adapter != null) {
                                        adapter.refreshSelection()
                                    }
                                }
                            }
                            -1996673989 -> if (action == "com.garlano.mytuner.events.LIST_PRESENTATION_TYPE_CHANGED") {
                                val adapter = fragment.adapter
                                if (adapter != null) {
                                    adapter.isGrid = _COROUTINE.a.m(
                                        fragment.getContext(),
                                        R.string.pref_key_best_list_is_grid,
                                        true
                                    )
                                    adapter.applyLayout(fragment.requireContext())
                                }
                            }
                        }
                    }
                }
            }
            21 -> {
                val fragment = b_3 as WorldPlayablesFilterListFragment
                val action = intent?.action
                if (action != null) {
                    when (action.hashCode()) {
                        -2135927423 -> if (action == "com.garlano.mytuner.events.USER_SELECTED_UPDATE") {
                            if (!fragment.isGridLayout()) {
                                val adapter = fragment.adapter
                                if (adapter != null) {
                                    adapter.refreshSelection()
                                }
                            }
                        }
                        -1996673989 -> if (action == "com.garlano.mytuner.events.LIST_PRESENTATION_TYPE_CHANGED") {
                            val isGrid: Boolean = fragment.isGridLayout()
                            // The layout preference in the view model is updated before the
                            // adapter, so it changes even when the adapter is null; the second
                            // argument is passed as false.
                            fragment.viewModel().layoutPreference.update(isGrid, false)
                            val adapter = fragment.adapter
                            if (adapter != null) {
                                adapter.isGrid = isGrid
                            }
                            if (adapter != null) {
                                adapter.applyLayout(fragment.requireContext())
                            }
                        }
                    }
                }
            }
            // As in branches 3 and 28, the replayed sticky broadcast is skipped. The result of
            // g.b(context, intent) is passed together with the target to the static a.a.
            22 -> if (!isInitialStickyBroadcast()) {
                androidx.profileinstaller.a.a(
                    b_3 as androidx.profileinstaller.a,
                    com.google.android.exoplayer2.audio.g.b(context, intent)
                )
            }
            23 -> {
                val observer = b_3 as com.google.android.exoplayer2.util.s
                // getSystemService may return null, and that case yields code 0 below rather than
                // an exception.
                val connectivityManager =
                    context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

                // Network type codes: 0 unknown, 1 offline, 2 wifi, 3 2G, 4 3G, 5 4G,
                // 6 other cellular, 7 ethernet, 8 other, 9 5G standalone.
                val networkType: Int = run detect@{
                    if (connectivityManager == null) {
                        return@detect 0
                    }
                    // Reading activeNetworkInfo without the network-state permission throws
                    // SecurityException. That is mapped to 0, the same as a missing service.
                    val networkInfo = try {
                        connectivityManager.activeNetworkInfo
                    } catch (e: SecurityException) {
                        return@detect 0
                    }
                    // No active network, or one not yet connected, gives 1, which keeps 0 for
                    // cases where the state could not be read.
                    if (networkInfo == null || !networkInfo.isConnected) {
                        return@detect 1
                    }
                    // WiMAX is reported as 5, the same as LTE. The mobile types leave this when
                    // with no result and go on to the subtype check. Every other type, such as
                    // Bluetooth or VPN, returns 8.
                    when (networkInfo.type) {
                        ConnectivityManager.TYPE_WIFI -> return@detect 2
                        ConnectivityManager.TYPE_WIMAX -> return@detect 5
                        ConnectivityManager.TYPE_ETHERNET -> return@detect 7
                        ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_MOBILE_DUN, ConnectivityManager.TYPE_MOBILE_HIPRI -> {
                        }
                        else -> return@detect 8
                    }
                    // For example, TYPE_MOBILE with subtype NETWORK_TYPE_HSPA yields 4, subtype
                    // NETWORK_TYPE_LTE yields 5, and an unlisted subtype yields 6. IWLAN counts as
                    // 2, the same code as Wi-Fi.
                    when (networkInfo.subtype) {
                        TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE -> 3
                        TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> 4
                        TelephonyManager.NETWORK_TYPE_LTE -> 5
                        TelephonyManager.NETWORK_TYPE_IWLAN -> 2
                        // NR maps to 9 only when b0.a_3 is at least Build.VERSION_CODES.Q; below
                        // that it becomes 0.
                        TelephonyManager.NETWORK_TYPE_NR -> if (com.google.android.exoplayer2.util.b0.a_3 >= Build.VERSION_CODES.Q) 9 else 0
                        else -> 6
                    }
                }
                // When b0.a_3 is at least Build.VERSION_CODES.S, a code of 5 is not reported
                // directly; r.a receives the context and observer instead. Every other code, and 5
                // below S, goes straight to s.a.
                if (com.google.android.exoplayer2.util.b0.a_3 >= Build.VERSION_CODES.S && networkType == 5) {
                    com.google.android.exoplayer2.util.r.a(context, observer)
                } else {
                    com.google.android.exoplayer2.util.s.a(observer, networkType)
                }
            }
            24 -> {
                val tracker = b_3 as com.lowlaglabs.h
                val bandwidthConfig = tracker.f
                val connectivityManager =
                    context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

                val networkType: Int = run detect@{
                    if (connectivityManager == null) {
                        return@detect 0
                    }
                    val networkInfo = try {
                        connectivityManager.activeNetworkInfo
                    } catch (e: SecurityException) {
                        return@detect 0
                    }
                    if (networkInfo == null || !networkInfo.isConnected) {
                        return@detect 1
                    }
                    // After the same null, permission and connection checks as branch 23, the
                    // connected network is classified by tracker.a; when tracker.a is null, the
                    // code is 0.
                    tracker.a?.a(networkInfo) ?: 0
                }
                // Only a code of 5 with bandwidthConfig.i() true takes the telephony path.
                if (bandwidthConfig.i() && networkType == 5) {
                    try {
                        val telephonyManager: TelephonyManager = context.getSystemService(
                            Context.TELEPHONY_SERVICE
                        ) as TelephonyManager
                        // The listener is built from the tracker. bandwidthConfig.d() chooses
                        // LISTEN_DISPLAY_INFO_CHANGED over LISTEN_SERVICE_STATE.
                        val listener = com.lowlaglabs.g(tracker)

                        //requesting some event will register it and then unregister it
                        if (bandwidthConfig.d()) {
                            telephonyManager.listen(listener, PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED)
                        } else {
                            telephonyManager.listen(listener, PhoneStateListener.LISTEN_SERVICE_STATE)
                        }

                        telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE)

                        // On success the method returns here, so h.b is not called on this path. A
                        // RuntimeException from getSystemService, the cast or listen is swallowed,
                        // and control falls through to h.b(tracker, 5).
                        return
                    } catch (ignored: RuntimeException) {
                    }
                }
                // This line is reached for every code other than 5, for 5 when bandwidthConfig.i()
                // is false, and after a swallowed exception.
                com.lowlaglabs.h.b(tracker, networkType)
            }
            25 -> {
                // Only CONNECTIVITY_ACTION notifies the listener, with CONNECTIVITY_STATE_UPDATED.
                // Other actions and a null intent lead to no call.
                if (intent != null && intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                    val connectivityListener = b_3 as l3
                    intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)
                    connectivityListener.f.b(j1.CONNECTIVITY_STATE_UPDATED)
                } else if (intent != null) {
                    intent.action
                }
            }
            26 -> {
                val visibilityTracker = b_3 as x1
                if (intent != null) {
                    val action = intent.action
                    // ACTION_USER_PRESENT passes true and ACTION_SCREEN_OFF passes false.
                    // ACTION_SCREEN_ON and any other action change nothing, so true is passed only
                    // once the device is unlocked.
                    if (Intent.ACTION_USER_PRESENT == action) {
                        x1.a(visibilityTracker, true)
                    } else if (Intent.ACTION_SCREEN_OFF == action) {
                        x1.a(visibilityTracker, false)
                    }
                }
            }
            // As in branch 2, the work is handed to an executor, here the one in a_3, as an object
            // built from 22, this receiver and the context.
            27 -> {
                (b_3 as io.bidmachine.media3.common.util.o).a_3.execute(
                    io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.h(22, this, context)
                )
            }
            28 -> if (!isInitialStickyBroadcast()) {
                // This mirrors branch 3 for a different audio class and calls b instead of a.
                val audioCapabilities = b_3 as io.bidmachine.media3.exoplayer.audio.e
                audioCapabilities.b(
                    io.bidmachine.media3.exoplayer.audio.b.b(
                        context,
                        intent,
                        audioCapabilities.k as io.bidmachine.media3.common.c,
                        audioCapabilities.j as nk
                    )
                )
            }
            else -> {
                // Any type outside 0..28 lands here. The receiver unregisters itself first, so
                // later broadcasts do not reach it. unregisterReceiver throws
                // IllegalArgumentException if this receiver is not registered with that context.
                context!!.unregisterReceiver(this)
                // c.c is called only after unregistering, with true and the target cast to f.
                io.bidmachine.rendering.utils.c.c(true, b_3 as io.bidmachine.util.f)
            }
        }
    }

}
