package com.garlano.mytunerlib.core.util.coroutines.builders

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.e0

object CoroutineLauncher {
    /** Launches [block] in [scope]; flags bit 1 leaves [context] out. */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, flags: Int): Job =
        e0.D(scope, context, null, block, flags or 2)
}
