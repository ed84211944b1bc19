package com.appmind.countryradios.localpushes

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the dismissal of a local push notification. The notification is already gone, so
 * nothing is left to do.
 */
class LocalPushNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }
}
