package com.appmind.countryradios.common.miniplayer

import android.content.Context
import androidx.appcompat.app.d0
import com.garlano.ituner.repositories.PlayableRepository
import com.garlano.mytunerlib.core.util.Events
import com.garlano.mytunerlib.core.util.registerActions

class MiniPlayerController {

    /** The connection to the player's session; [mediaController] is set while connected. */
    class MediaConnection {
        var mediaController: Any? = null
    }

    val mediaConnection = MediaConnection()
    val playableRepository: Lazy<PlayableRepository> = lazy { PlayableRepository() }

    var playable: PlayableRepository.Playable? = null
        private set

    private var receiver: d0? = null

    fun start(context: Context) {
        receiver = d0(this, 8).also { context.registerActions(it, Events.USER_SELECTED_UPDATE, Events.LOCATION_UPDATED) }
    }

    fun stop(context: Context) {
        context.unregisterReceiver(receiver)
        receiver = null
    }

    fun showPlayable(playable: PlayableRepository.Playable) {
        this.playable = playable
    }

    /** The location changed: show the current playable again. */
    fun onLocationUpdated() {
        playable?.let(::showPlayable)
    }
}
