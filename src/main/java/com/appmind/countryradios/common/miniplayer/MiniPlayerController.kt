package com.appmind.countryradios.common.miniplayer

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.RunnableTask

/** The mini player bar: shows the playback progress, refreshed every second while it shows. */
class MiniPlayerController(private val progressBar: ProgressBar) {

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    private val progressTask = RunnableTask(this, 20)

    /** The media session's controller, once connected. */
    var mediaController: android.support.v4.media.i? = null

    /** Shows the bar and starts its progress task. */
    fun show() {
        progressBar.visibility = View.VISIBLE
        handler.removeCallbacks(progressTask)
        handler.post(progressTask)
    }

    /** Sets the bar to the playback position, in seconds. */
    fun updateProgress() {
        val state = mediaController?.o() ?: return
        progressBar.progress = (state.position / 1000).toInt()
    }
}
