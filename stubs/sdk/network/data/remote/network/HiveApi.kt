// Stand-in for the network-measurement SDK's server API: nothing is sent from here.
package sdk.network.data.remote.network

object HiveApi
