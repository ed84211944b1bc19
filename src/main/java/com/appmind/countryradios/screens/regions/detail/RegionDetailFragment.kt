/*
 * The region detail list screen of kind 18, receiving selection and presentation broadcasts while
 * started.
 */
package com.appmind.countryradios.screens.regions.detail

import com.appmind.countryradios.base.ListScreenFragment
import com.garlano.mytunerlib.core.util.Events

class RegionDetailFragment : ListScreenFragment(18, Events.USER_SELECTED_UPDATE, Events.LIST_PRESENTATION_TYPE_CHANGED)
