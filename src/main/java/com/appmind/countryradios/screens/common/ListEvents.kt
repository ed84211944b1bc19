package com.appmind.countryradios.screens.common

/** List event: the user's selection changed. */
object UserSelectionChanged

/** List event: the list presentation (grid or list) changed. */
object ListLayoutChanged
