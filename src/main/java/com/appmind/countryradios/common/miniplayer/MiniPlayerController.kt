package com.appmind.countryradios.common.miniplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.RunnableTask
import androidx.appcompat.app.d0
import com.garlano.ituner.repositories.PlayableRepository
import com.garlano.mytunerlib.core.util.Events
import com.garlano.mytunerlib.core.util.registerActions

/** The mini player bar: shows the current playable and its progress, refreshed every second while it shows. */
class MiniPlayerController(val progressBar: ProgressBar) {

    /** The connection to the player's session; [mediaController] is set while connected. */
    class MediaConnection {
        var mediaController: android.support.v4.media.i? = null
    }

    val mediaConnection = MediaConnection()
    val playableRepository: Lazy<PlayableRepository> = lazy { PlayableRepository() }

    var playable: PlayableRepository.Playable? = null
        private set

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    private val progressTask = RunnableTask(this, 20)

    private var receiver: d0? = null

    fun start(context: Context) {
        receiver = d0(this, 8).also { context.registerActions(it, Events.USER_SELECTED_UPDATE, Events.LOCATION_UPDATED) }
    }

    fun stop(context: Context) {
        context.unregisterReceiver(receiver)
        receiver = null
        handler.removeCallbacks(progressTask)
    }

    fun showPlayable(playable: PlayableRepository.Playable) {
        this.playable = playable
        show()
    }

    /** The location changed: show the current playable again. */
    fun onLocationUpdated() {
        playable?.let(::showPlayable)
    }

    /** Shows the bar and starts its progress task. */
    fun show() {
        progressBar.visibility = View.VISIBLE
        handler.removeCallbacks(progressTask)
        handler.post(progressTask)
    }

    /** Sets the bar to the playback position, in seconds. */
    fun updateProgress() {
        val state = mediaConnection.mediaController?.o() ?: return
        progressBar.progress = (state.position / 1000).toInt()
    }
}
