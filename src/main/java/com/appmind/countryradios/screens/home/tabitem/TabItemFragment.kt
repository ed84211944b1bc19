/*
 * A home tab list screen of kind 13 that also listens for default-country changes, home tabs being
 * loaded and database update completion.
 */
package com.appmind.countryradios.screens.home.tabitem

import androidx.lifecycle.MutableLiveData
import com.appmind.countryradios.base.ListScreenFragment
import com.appmind.countryradios.base.viewmodel.ContentLoading
import com.garlano.mytunerlib.core.util.Events

class TabItemViewModel {
    val contentState = MutableLiveData<Any>()

    /**
     * Posts ContentLoading so observers show the loading state; several posts made before delivery
     * reach observers as one.
     */
    fun reload() = contentState.postValue(ContentLoading)
}

class TabItemFragment : ListScreenFragment(
    13, Events.PREF_DEFAULT_COUNTRY_CHANGED, Events.HOME_TABS_LOADED, Events.FINISH_UPDATE_DB,
    Events.USER_SELECTED_UPDATE, Events.LIST_PRESENTATION_TYPE_CHANGED
) {
    private val viewModel by lazy { TabItemViewModel() }

    fun viewModel() = viewModel
}
