package com.appmind.countryradios.screens.main

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After a playable starts, the main screen shows its mini player. */
class MainActivityJob(private val activity: MainActivity, completion: Continuation<*>?, label: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.miniPlayerView.visibility = View.VISIBLE
    }
}
