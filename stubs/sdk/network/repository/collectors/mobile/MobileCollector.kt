// Stand-in for the network-measurement SDK's mobile collector: one per process.
package sdk.network.repository.collectors.mobile

import android.content.Context
import sdk.network.repository.collectors.connectivity.ConnectivityCollector

class MobileCollector private constructor(val context: Context, val connectivityCollector: ConnectivityCollector) {
    val mobileSnapshot: Map<String, Any?> = LinkedHashMap()

    companion object {
        private var instance: MobileCollector? = null

        @Synchronized
        fun getInstance(context: Context, connectivityCollector: ConnectivityCollector): MobileCollector =
            instance ?: MobileCollector(context, connectivityCollector).also { instance = it }
    }
}
