/*
 * The Application subclass. On process start it publishes itself as a static instance, starts the
 * event broadcast handler, and on Android O and later creates the suggestions notification
 * channel. It also owns the app's SQLite database, app.db at version 1. The database is opened on
 * the first database() call and is created with the user podcast data table.
 */
package com.garlano.ituner

import android.app.NotificationChannel
import android.app.NotificationManager
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import com.appmind.radios.th.R
import com.garlano.mytuner.dataprovider.db.objects.userdata.UserPodcastData
import com.garlano.mytunerlib.services.monitor.receivers.EventBroadcastHandler

class AppCore : AppContext() {

    val eventBroadcastHandler = EventBroadcastHandler()

    private val openHelper by lazy {
        object : SQLiteOpenHelper(this, "app.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) = db.execSQL(UserPodcastData.CREATE_TABLE)

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
    }

    /**
     * Opening the database happens on the calling thread, so the first call may run the table
     * creation.
     */
    fun database(): SQLiteDatabase = openHelper.writableDatabase

    override fun onCreate() {
        super.onCreate()
        instance = this
        eventBroadcastHandler.start(this)
        // The local pushes (kotlin.math.a.G) are posted on this channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel("CID_SUGGESTIONS", getString(R.string.notification_channel_suggestions), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    companion object {
        /**
         * This is null until onCreate runs; the private setter means only the Application assigns
         * it.
         */
        var instance: AppCore? = null
            private set
    }
}
