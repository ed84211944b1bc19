/*
 * A grid-or-list screen of kind 9 that receives selection and presentation-change broadcasts while
 * started.
 */
package com.appmind.countryradios.fragments

import com.appmind.countryradios.base.ListScreenFragment
import com.garlano.mytunerlib.core.util.Events

class SearchResultsFullFragment : ListScreenFragment(9, Events.USER_SELECTED_UPDATE, Events.LIST_PRESENTATION_TYPE_CHANGED)
