package com.garlano.mytunercustomplayer.exoplayer

import android.media.session.PlaybackState

/** Keeps the media session's playback state as the stream player reports what happens to it. */
class DashMediaSessionHandler(val mediaPlayerHolder: Any?) {

    /** The session's state, a PlaybackState.STATE_ value. */
    var state = PlaybackState.STATE_NONE
        private set
    var isLoading = false
        private set

    /** Seeks the session has been told of; each one makes it publish its position again. */
    var seekCount = 0
        private set

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    fun onResumed() {
        state = PlaybackState.STATE_PLAYING
    }

    fun onPlayRequested() {
        state = PlaybackState.STATE_PLAYING
    }

    fun onEnded() {
        state = PlaybackState.STATE_STOPPED
    }

    fun onSeeked() {
        seekCount++
    }
}
