package com.garlano.ituner.repositories

import android.media.MediaDescription

class PlayableRepository {

    /** A station or episode as the player shows it. */
    data class Playable(val mediaId: String?, val title: CharSequence?)

    companion object {
        /** The playable described by a media item of the player's session. */
        fun fromMapping(mediaItem: MediaDescription): Playable = Playable(mediaItem.mediaId, mediaItem.title)
    }
}
