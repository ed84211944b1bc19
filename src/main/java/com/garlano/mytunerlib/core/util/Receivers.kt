/*
 * Defines the app's internal broadcast action names and a helper that registers one receiver for
 * several actions at once, picking the registration call by Android version.
 */
package com.garlano.mytunerlib.core.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build

/** The app's own broadcast actions. */
object Events {
    const val USER_SELECTED_UPDATE = "com.garlano.mytuner.events.USER_SELECTED_UPDATE"
    const val LIST_PRESENTATION_TYPE_CHANGED = "com.garlano.mytuner.events.LIST_PRESENTATION_TYPE_CHANGED"
    const val PREF_DEFAULT_COUNTRY_CHANGED = "com.garlano.mytuner.events.PREF_DEFAULT_COUNTRY_CHANGED"
    const val PREF_EQUALIZER_PRESET_CHANGED = "com.garlano.mytuner.events.PREF_EQUALIZER_PRESET_CHANGED"
    const val HOME_TABS_LOADED = "com.garlano.mytuner.events.HOME_TABS_LOADED"
    const val FINISH_UPDATE_DB = "com.garlano.mytuner.events.FINISH_UPDATE_DB"
    const val PLAYABLE_START_SUCCESS = "com.garlano.mytuner.events.PLAYABLE_START_SUCCESS"
    /**
     * Unlike the others, this action sits under the location namespace rather than events.
     */
    const val LOCATION_UPDATED = "com.garlano.mytuner.location.LOCATION_UPDATED"
}

/** Registers [receiver] for [actions], not exported to other apps. */
fun Context.registerActions(receiver: BroadcastReceiver, vararg actions: String) {
    // One filter holds every given action; with no actions it matches no intent.
    val filter = IntentFilter().apply { actions.forEach(::addAction) }
    // RECEIVER_NOT_EXPORTED exists only from API 33 (TIRAMISU), so only those releases pass the
    // flag.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    } else {
        // Older releases use the two-argument call, which takes no export flag.
        registerReceiver(receiver, filter)
    }
}
