package com.garlano.ituner.media.player

import android.util.Log
import kotlinx.coroutines.channels.ProducerScope

/**
 * Holds what the stream players hand their results to: the listener of the stream's metadata and
 * the reporter of playback errors.
 */
class MediaPlayerHolder {

    var metadataListener: MetadataListener? = null
    var errorReporter: ErrorReporter? = null

    /** Sends each stream title into the flow that collects it, through that flow's producer scope. */
    class MetadataListener(val producerScope: ProducerScope<String>)

    /** Reports a player's error: what failed, its detail, and which player ("LOCAL" or a cast one). */
    class ErrorReporter {
        var lastCode = 0
            private set
        var lastExtra = 0
            private set
        var lastSource: String? = null
            private set

        fun N(code: Int, extra: Int, source: String) {
            lastCode = code
            lastExtra = extra
            lastSource = source
            Log.w("MediaPlayerHolder", "player error $code/$extra from $source")
        }
    }
}
