package com.garlano.ituner.media.service2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import sdk.network.WifiStateMonitor

/**
 * Coroutine bodies launched by the app, picked by [type]: 7 reads the Wi-Fi state into the monitor.
 */
class SuspendBlock(
    private val arity: Int,
    private val type: Int,
    private val completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (type) {
            7 -> WifiStateMonitor.update()
        }
    }
}
