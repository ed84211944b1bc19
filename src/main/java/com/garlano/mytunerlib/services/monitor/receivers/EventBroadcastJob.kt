/*
 * Wraps one received broadcast as a suspend function of a scope that passes the action and receipt
 * time to EventBroadcastHandler.onEvent.
 */
package com.garlano.mytunerlib.services.monitor.receivers

import android.content.Context
import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Hands one event broadcast, received at [timeMillis], to its handler. */
class EventBroadcastJob(
    private val handler: EventBroadcastHandler,
    private val timeMillis: Long,
    private val action: String,
    context: Context,
    intent: Intent,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Never suspends; it returns onEvent's Unit.
     */
    override suspend fun invoke(scope: CoroutineScope) = handler.onEvent(timeMillis, action)
}
