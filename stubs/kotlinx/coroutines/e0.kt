// Stand-in for kotlinx-coroutines' shortened launch with default arguments: hands on to the real launch.
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object e0 {
    // flags bit 1: the context is left out; bit 2: the start is left out.
    @JvmStatic
    fun D(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, flags: Int): Job =
        scope.launch(
            if (flags and 1 != 0) EmptyCoroutineContext else context!!,
            if (flags and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block
        )
}
