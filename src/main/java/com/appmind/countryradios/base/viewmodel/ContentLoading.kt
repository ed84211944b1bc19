package com.appmind.countryradios.base.viewmodel

/** Content state: the screen's content is being loaded. */
object ContentLoading
