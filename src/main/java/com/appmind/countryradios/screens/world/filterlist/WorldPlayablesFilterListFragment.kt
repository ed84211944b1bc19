/*
 * A world filter list screen of kind 21 whose view model carries the writer of the grid-or-list
 * preference that every ListScreenFragment reads.
 */
package com.appmind.countryradios.screens.world.filterlist

import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import com.appmind.countryradios.base.ListScreenFragment
import com.appmind.radios.th.R
import com.garlano.mytunerlib.core.util.Events

/** The grid-or-list preference of the list screens. */
class LayoutPreference(private val context: Context) {
    fun update(isGrid: Boolean, notify: Boolean) {
        // apply() writes asynchronously; ListScreenFragment.isGridLayout reads this same key and
        // treats it as grid when the key is unset.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(context.getString(R.string.pref_key_best_list_is_grid), isGrid).apply()
        if (notify) {
            // The broadcast is limited to this app's package, and list screens registered for this
            // action receive it while they are started.
            context.sendBroadcast(Intent(Events.LIST_PRESENTATION_TYPE_CHANGED).setPackage(context.packageName))
        }
    }
}

class WorldPlayablesFilterListViewModel(context: Context) {
    val layoutPreference = LayoutPreference(context)
}

class WorldPlayablesFilterListFragment : ListScreenFragment(21, Events.USER_SELECTED_UPDATE, Events.LIST_PRESENTATION_TYPE_CHANGED) {
    /**
     * Lazy because requireContext works only once the fragment is attached.
     */
    private val viewModel by lazy { WorldPlayablesFilterListViewModel(requireContext()) }

    fun viewModel() = viewModel
}
