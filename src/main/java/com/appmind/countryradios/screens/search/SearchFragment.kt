/*
 * The search screen of kind 19, receiving selection and presentation broadcasts; its view model,
 * which holds the list-event LiveData, is built on first access.
 */
package com.appmind.countryradios.screens.search

import androidx.lifecycle.MutableLiveData
import com.appmind.countryradios.base.ReceiverFragment
import com.garlano.mytunerlib.core.util.Events

class SearchViewModel {
    val listEvents = MutableLiveData<Any>()
}

class SearchFragment : ReceiverFragment(19, Events.USER_SELECTED_UPDATE, Events.LIST_PRESENTATION_TYPE_CHANGED) {
    private val viewModel by lazy { SearchViewModel() }

    fun viewModel() = viewModel
}
