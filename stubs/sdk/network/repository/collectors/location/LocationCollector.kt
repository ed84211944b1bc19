// Stand-in for the network-measurement SDK's location collector: one per process, keeps its handlers.
package sdk.network.repository.collectors.location

import android.content.Context

class LocationCollector private constructor(val context: Context) {
    val handlers = mutableListOf<Any>()

    fun `register$sdk_network_release`(handler: Any) {
        if (handler !in handlers) handlers.add(handler)
    }

    companion object {
        private var instance: LocationCollector? = null

        @Synchronized
        fun getInstance(context: Context): LocationCollector =
            instance ?: LocationCollector(context).also { instance = it }
    }
}
