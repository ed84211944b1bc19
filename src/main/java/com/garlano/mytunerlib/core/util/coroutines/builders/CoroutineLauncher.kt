/*
 * Starts a coroutine in a given scope, with its extra context chosen by a flags bit.
 */
package com.garlano.mytunerlib.core.util.coroutines.builders

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * With flags 0 or 2, context must be non-null, or !! throws NullPointerException; with flags 1 or
 * 3 it is ignored.
 */
object CoroutineLauncher {
    /** Launches [block] in [scope]; flags bit 1 leaves [context] out. */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, flags: Int): Job =
        scope.launch(if (flags and 1 != 0) EmptyCoroutineContext else context!!, block = block)
}
