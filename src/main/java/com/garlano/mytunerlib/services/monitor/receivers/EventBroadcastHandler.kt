/*
 * Registers one receiver for screen and power broadcasts, then records the latest action and a
 * time one interval after the event.
 */
package com.garlano.mytunerlib.services.monitor.receivers

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.d0
import com.garlano.mytunerlib.core.util.registerActions

/** Watches the device's screen and power events, at most one every [MIN_INTERVAL_MILLIS]. */
class EventBroadcastHandler {

    @Volatile
    var lastAction: String? = null
        private set

    fun start(context: Context) = context.registerActions(
        d0(this, 7), Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF,
        Intent.ACTION_POWER_CONNECTED, Intent.ACTION_POWER_DISCONNECTED
    )

    /**
     * For example, an event at 5000 ms sets nextAllowedTimeMillis to 6000.
     */
    fun onEvent(timeMillis: Long, action: String) {
        lastAction = action
        nextAllowedTimeMillis = timeMillis + MIN_INTERVAL_MILLIS
    }

    companion object {
        const val MIN_INTERVAL_MILLIS = 1000L

        /**
         * It lives in the companion, so every handler instance shares one value; it is volatile so
         * other threads see each write.
         */
        @Volatile
        var nextAllowedTimeMillis = 0L
    }
}
