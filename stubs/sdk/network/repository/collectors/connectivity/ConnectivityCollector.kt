// Stand-in for the network-measurement SDK's connectivity collector: one per process.
package sdk.network.repository.collectors.connectivity

import android.content.Context

class ConnectivityCollector private constructor(val context: Context) {
    companion object {
        private var instance: ConnectivityCollector? = null

        @Synchronized
        fun getInstance(context: Context): ConnectivityCollector =
            instance ?: ConnectivityCollector(context).also { instance = it }
    }
}
