/*
 * The podcast detail screen of kind 15, which receives only selection broadcasts; it keeps the
 * podcast id and the user's stored data for it, and that data may be null.
 */
package com.appmind.countryradios.screens.podcasts

import com.appmind.countryradios.base.ReceiverFragment
import com.garlano.mytuner.dataprovider.db.objects.userdata.UserPodcastData
import com.garlano.mytunerlib.core.util.Events

class PodcastDetailFragment : ReceiverFragment(15, Events.USER_SELECTED_UPDATE) {
    var podcastId = 0L

    var userData: UserPodcastData? = null
        private set

    fun showUserData(userData: UserPodcastData?) {
        this.userData = userData
    }
}
