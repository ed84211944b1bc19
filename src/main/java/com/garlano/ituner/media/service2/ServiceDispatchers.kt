/*
 * Names the IO dispatcher as the one for the service's background work.
 */
package com.garlano.ituner.media.service2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object ServiceDispatchers {
    val background: CoroutineDispatcher = Dispatchers.IO
}
