/*
 * The recents list screen of kind 12; its view model reports content state through LiveData.
 */
package com.appmind.countryradios.screens.home.recents

import androidx.lifecycle.MutableLiveData
import com.appmind.countryradios.base.ListScreenFragment
import com.appmind.countryradios.base.viewmodel.ContentLoading
import com.garlano.mytunerlib.core.util.Events

class RecentsViewModel {
    val contentState = MutableLiveData<Any>()

    /**
     * postValue makes this callable from any thread, and observers receive ContentLoading later on
     * the main thread.
     */
    fun reload() = contentState.postValue(ContentLoading)
}

class RecentsFragment : ListScreenFragment(12, Events.USER_SELECTED_UPDATE, Events.LIST_PRESENTATION_TYPE_CHANGED) {
    val viewModelLazy = lazy { RecentsViewModel() }
}
