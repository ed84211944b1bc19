package com.appmind.countryradios.screens.main

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.d0
import com.appmind.countryradios.common.miniplayer.MiniPlayerController
import com.garlano.mytunerlib.core.util.registerActions
import com.garlano.mytunerlib.core.util.Events

class MainActivity : Activity() {

    val miniPlayer by lazy { MiniPlayerController(ProgressBar(this)) }
    lateinit var miniPlayerView: View
        private set

    private val receiver = d0(this, 14)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        miniPlayerView = View(this).apply { visibility = View.GONE }
        setContentView(FrameLayout(this).apply { addView(miniPlayerView) })
        registerActions(receiver, Events.PLAYABLE_START_SUCCESS)
    }

    override fun onStart() {
        super.onStart()
        miniPlayer.start(this)
    }

    override fun onStop() {
        miniPlayer.stop(this)
        super.onStop()
    }

    override fun onDestroy() {
        unregisterReceiver(receiver)
        super.onDestroy()
    }
}
