package com.garlano.ituner

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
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

    fun database(): SQLiteDatabase = openHelper.writableDatabase

    override fun onCreate() {
        super.onCreate()
        instance = this
        eventBroadcastHandler.start(this)
    }

    companion object {
        var instance: AppCore? = null
            private set
    }
}
