/*
 * A favourites-and-recents screen of kind 10 that receives selection and presentation broadcasts
 * while started; its view model is built on first access.
 */
package com.appmind.countryradios.screens.favoritesrecents

import androidx.lifecycle.MutableLiveData
import com.appmind.countryradios.base.ReceiverFragment
import com.garlano.mytunerlib.core.util.Events

class FavoritesRecentsViewModel {
    val listEvents = MutableLiveData<Any>()
}

class FavoritesRecentsFragment : ReceiverFragment(10, Events.USER_SELECTED_UPDATE, Events.LIST_PRESENTATION_TYPE_CHANGED) {
    val viewModelLazy = lazy { FavoritesRecentsViewModel() }
}
