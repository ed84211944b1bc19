/*
 * Builds the main screen in code as a vertical column: the mini player bar, hidden at first, sits
 * above a banner ad container. The mini player and the banner run only between onStart and onStop.
 * The playback-start receiver stays registered from onCreate to onDestroy, so it also receives
 * broadcasts sent while the screen is stopped.
 */
package com.appmind.countryradios.screens.main

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.d0
import com.appmind.countryradios.common.miniplayer.MiniPlayerController
import com.garlano.coreprovider.ads.banners.BannerAdController
import com.garlano.mytunerlib.core.util.registerActions
import com.garlano.mytunerlib.core.util.Events

class MainActivity : Activity() {

    /**
     * Lazy so that the progress bar is built once the activity's context is attached, not while
     * the activity is being constructed.
     */
    val miniPlayer by lazy { MiniPlayerController(ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal)) }
    lateinit var miniPlayerView: View
        private set
    lateinit var bannerAdController: BannerAdController
        private set

    private val receiver = d0(this, 14)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        miniPlayerView = FrameLayout(this).apply {
            // Stays hidden until something sets it visible after a playable starts.
            visibility = View.GONE
            addView(miniPlayer.progressBar)
        }
        val bannerContainer = FrameLayout(this)
        bannerAdController = BannerAdController(bannerContainer)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(miniPlayerView)
            addView(bannerContainer)
        })
        registerActions(receiver, Events.PLAYABLE_START_SUCCESS)
    }

    override fun onStart() {
        super.onStart()
        miniPlayer.start(this)
        bannerAdController.start()
    }

    override fun onStop() {
        // These are stopped in the reverse order of their start in onStart.
        bannerAdController.stop()
        miniPlayer.stop(this)
        super.onStop()
    }

    override fun onDestroy() {
        unregisterReceiver(receiver)
        super.onDestroy()
    }
}
