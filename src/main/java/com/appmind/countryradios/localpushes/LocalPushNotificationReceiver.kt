package com.appmind.countryradios.localpushes

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The manifest's receiver for a local push's delete intent, which carries the push's category,
 * schedule and raw title.
 */
class LocalPushNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }
}
