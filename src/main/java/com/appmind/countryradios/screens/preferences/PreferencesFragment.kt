/*
 * The preferences screen of kind 17; refreshUserSelection posts UserSelectionChanged to
 * listEvents, and observers receive it on the main thread.
 */
package com.appmind.countryradios.screens.preferences

import androidx.lifecycle.MutableLiveData
import com.appmind.countryradios.base.ReceiverFragment
import com.appmind.countryradios.screens.common.UserSelectionChanged
import com.garlano.mytunerlib.core.util.Events

class PreferencesFragment : ReceiverFragment(17, Events.USER_SELECTED_UPDATE) {
    val listEvents = MutableLiveData<Any>()

    fun refreshUserSelection() = listEvents.postValue(UserSelectionChanged)
}
