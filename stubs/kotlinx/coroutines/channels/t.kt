// Stand-in for kotlinx-coroutines' shortened channel coroutine, the ProducerScope that callbackFlow
// and produce hand their block: `d` is its channel, whose `j` sends a value without suspending.
// Both hand on to a real kotlinx.coroutines channel.
package kotlinx.coroutines.channels

import kotlinx.coroutines.CoroutineScope

class t(scope: CoroutineScope, override val channel: SendChannel<Any?>) :
    ProducerScope<Any?>, CoroutineScope by scope, SendChannel<Any?> by channel {

    @JvmField
    val d = Sender(channel)

    class Sender(private val channel: SendChannel<Any?>) {
        fun j(element: Any?) {
            channel.trySend(element)
        }
    }
}
