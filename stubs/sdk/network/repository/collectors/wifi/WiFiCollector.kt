// Stand-in for the network-measurement SDK's Wi-Fi collector: one per process.
package sdk.network.repository.collectors.wifi

import android.content.Context
import sdk.network.WifiStateMonitor
import sdk.network.repository.collectors.connectivity.ConnectivityCollector

class WiFiCollector private constructor(
    val context: Context,
    val connectivityCollector: ConnectivityCollector,
    val monitor: WifiStateMonitor
) {
    companion object {
        private var instance: WiFiCollector? = null

        @Synchronized
        fun getInstance(context: Context, connectivityCollector: ConnectivityCollector, monitor: WifiStateMonitor): WiFiCollector =
            instance ?: WiFiCollector(context, connectivityCollector, monitor).also { instance = it }
    }
}
