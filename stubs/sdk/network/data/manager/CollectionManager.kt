// Stand-in for the network-measurement SDK's collection manager: created once with its collaborators.
package sdk.network.data.manager

import android.content.Context

class CollectionManager private constructor(val context: Context, val collaborators: List<Any>) {
    companion object {
        private var instance: CollectionManager? = null

        @Synchronized
        fun `init$sdk_network_release`(context: Context, vararg collaborators: Any): CollectionManager =
            instance ?: CollectionManager(context, collaborators.toList()).also { instance = it }
    }
}
