/*
 * The near-me list screen of kind 11, which also listens for location updates; its view model
 * keeps the last location handed to it.
 */
package com.appmind.countryradios.screens.home.nearme

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationManager
import com.appmind.countryradios.base.ListScreenFragment
import com.garlano.mytunerlib.core.util.Events

class NearMeViewModel {
    var location: Location? = null
        private set

    /**
     * A null argument is stored too, clearing the kept location.
     */
    fun onLocationChanged(location: Location?) {
        this.location = location
    }
}

class NearMeFragment : ListScreenFragment(
    11, Events.USER_SELECTED_UPDATE, Events.LOCATION_UPDATED, Events.LIST_PRESENTATION_TYPE_CHANGED
) {
    private val viewModel by lazy { NearMeViewModel() }

    fun viewModel() = viewModel

    /**
     * Reads the network provider's cached last fix without requesting a new one, so it is null
     * when no location service exists or no fix is cached.
     */
    @SuppressLint("MissingPermission")
    fun currentLocation(): Location? = requireContext().getSystemService(LocationManager::class.java)
        ?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
}
