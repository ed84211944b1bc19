/*
 * The podcasts list screen of kind 16, receiving selection and presentation-change broadcasts
 * while started.
 */
package com.appmind.countryradios.screens.podcasts

import com.appmind.countryradios.base.ListScreenFragment
import com.garlano.mytunerlib.core.util.Events

class PodcastsFragment : ListScreenFragment(16, Events.USER_SELECTED_UPDATE, Events.LIST_PRESENTATION_TYPE_CHANGED)
