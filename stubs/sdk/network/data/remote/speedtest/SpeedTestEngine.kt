// Stand-in for the network-measurement SDK's speed-test engine: holds its collaborators.
package sdk.network.data.remote.speedtest

class SpeedTestEngine(vararg collaborators: Any) {
    val collaborators = collaborators.toList()

    companion object {
        var instance: SpeedTestEngine? = null
    }
}
