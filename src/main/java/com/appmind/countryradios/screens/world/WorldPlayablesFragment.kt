/*
 * The world list screen of kind 20, receiving selection and presentation broadcasts while started.
 */
package com.appmind.countryradios.screens.world

import com.appmind.countryradios.base.ListScreenFragment
import com.garlano.mytunerlib.core.util.Events

class WorldPlayablesFragment : ListScreenFragment(20, Events.USER_SELECTED_UPDATE, Events.LIST_PRESENTATION_TYPE_CHANGED)
