// Stand-in for the network-measurement SDK's core (sdk.network): the holders and singletons that
// the app wires together. No measurement runs here.
package sdk.network

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.PowerManager
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import sdk.network.repository.collectors.connectivity.ConnectivityCollector
import sdk.network.repository.collectors.location.LocationCollector
import sdk.network.repository.collectors.mobile.MobileCollector
import sdk.network.repository.collectors.wifi.WiFiCollector

/**
 * Process-wide holders: SdkEnvironment and UsageStatsProvider keep the first context and skip
 * later init calls, and SettingsRepository.getInstance returns its first instance for any later
 * context; most other objects only hold what callers assign.
 */
object SdkEnvironment {
    var context: Context? = null

    fun init(context: Context) {
        if (this.context == null) this.context = context
    }
}

object CollectionConfig

class SdkStorage(val context: Context)

object SdkNetworkConfig {
    var storage: SdkStorage? = null
}

class SettingsRepository private constructor(val context: Context) {
    companion object {
        private var instance: SettingsRepository? = null

        @Synchronized
        fun getInstance(context: Context): SettingsRepository =
            instance ?: SettingsRepository(context).also { instance = it }
    }
}

object UsageStatsProvider {
    var context: Context? = null
    var usageStatsManager: UsageStatsManager? = null
    var powerManager: PowerManager? = null

    fun init(context: Context) {
        if (this.context == null) {
            this.context = context
            // The strings equal Context.USAGE_STATS_SERVICE and Context.POWER_SERVICE; a missing
            // service gives null through the nullable cast.
            usageStatsManager = context.getSystemService("usagestats") as UsageStatsManager?
            powerManager = context.getSystemService("power") as PowerManager?
        }
    }
}

object PackageInfoProvider {
    var context: Context? = null
    var packageManager: PackageManager? = null
    var packageName: String? = null
}

class NetworkStore(val storage: SdkStorage, val settingsRepository: SettingsRepository, val networkConfig: SdkNetworkConfig) {
    companion object {
        var instance: NetworkStore? = null
    }
}

class StatsRepository(
    val settingsRepository: SettingsRepository,
    val api: Any,
    val networkConfig: SdkNetworkConfig,
    val connectivityCollector: ConnectivityCollector,
    val storage: SdkStorage
)

/** Receives location updates and hands them to its collaborators. */
object LocationUpdateHandler {
    var mobileCollector: MobileCollector? = null
    var wifiCollector: WiFiCollector? = null
    var networkStore: NetworkStore? = null
    var settingsRepository: SettingsRepository? = null
    var usageStatsProvider: UsageStatsProvider? = null
    var packageInfoProvider: PackageInfoProvider? = null
    var sdkEnvironment: SdkEnvironment? = null
    var connectivityCollector: ConnectivityCollector? = null
}

object TelephonyMonitor {
    var context: Context? = null
    var telephonyManager: TelephonyManager? = null
    var telecomManager: TelecomManager? = null
    var audioManager: AudioManager? = null
    var networkConfig: SdkNetworkConfig? = null
    var mobileCollector: MobileCollector? = null
    var mobileSnapshot: Map<String, Any?>? = null
    var locationCollector: LocationCollector? = null
    var wifiCollector: WiFiCollector? = null
    var usageStatsProvider: UsageStatsProvider? = null
    var packageInfoProvider: PackageInfoProvider? = null
    var sdkEnvironment: SdkEnvironment? = null
    var connectivityCollector: ConnectivityCollector? = null
}

object WifiStateMonitor {
    var context: Context? = null
    var networkConfig: SdkNetworkConfig? = null
    val scope = CoroutineScope(Dispatchers.Unconfined)
    var wifiEnabled: Boolean? = null

    /** Reads the Wi-Fi state once; the monitoring coroutine calls it. */
    fun update() {
        wifiEnabled = (context?.getSystemService(Context.WIFI_SERVICE) as WifiManager?)?.isWifiEnabled
    }
}
