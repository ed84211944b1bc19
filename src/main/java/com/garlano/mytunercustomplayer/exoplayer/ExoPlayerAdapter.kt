/*
 * Connects an ExoPlayer to the app's metadata and media-session layers. ExoPlayerAdapter registers
 * a private ExoPlayerListener when it is constructed. The listener turns player callbacks into
 * updates of the adapter's streamTitle and mResumePending, and into calls on
 * DashMediaSessionHandler. It also pushes stream titles into the metadata listener's channel.
 * resume sets a pending flag that the next READY state consumes, so the resume is reported once.
 * destroy detaches and releases the player and cuts the listener's link back to the adapter; after
 * that, callbacks and resume do nothing.
 */
package com.garlano.mytunercustomplayer.exoplayer

import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.ExoPlayer
import com.garlano.ituner.media.player.MediaPlayerHolder

/**
 * Holds a nullable back reference to the adapter; every handler that does work reads it first and
 * does nothing once it is null.
 */
private class ExoPlayerListener(private var adapter: ExoPlayerAdapter?) : Player.Listener {

        /**
         * Called by destroy to drop the back reference, so events that still arrive no longer
         * touch the adapter.
         */
        fun onDestroy() {
            this.adapter = null
        }

        /**
         * Takes the value from the matching metadata entry and replaces a missing or placeholder
         * value. It stores the result in streamTitle and sends it to the metadata listener's
         * channel when a controller and listener exist.
         */
        override fun onMetadata(metadata: Metadata) {
            var title: String? = null
            var srcData: String? = null
            // When several entries match, the later one overwrites srcData.
            for (entry in metadata.a) {
                if (entry is androidx.media3.extractor.metadata.icy.c) {
                    srcData = entry.b
                }
            }
            // Ignore empty or placeholder ICY titles
            if (srcData == null || srcData == " - " || srcData.equals(
                    "Now Playing info goes here",
                    ignoreCase = true
                )
            ) {
                srcData = title
            }
            // Because title is never assigned, a missing or placeholder value ends up here as an
            // empty string; for example " - " becomes "", so streamTitle never holds null.
            if (srcData == null) {
                srcData = ""
            }
            this.adapter?.let { adapter ->
                adapter.streamTitle = srcData
                // trySend does not suspend, so this callback never blocks; a value the channel
                // cannot accept is dropped, and the result is ignored.
                adapter.metadataController?.let { metadataController ->
                    (metadataController.mediaPlayerHolder as MediaPlayerHolder).metadataListener?.let { metadataListener ->
                        metadataListener.producerScope.trySend(srcData)
                    }
                }
            }
        }

        override fun onPlaybackStateChanged(state: Int) {
            val adapter = this.adapter ?: return
            // IDLE and ENDED clear the title, so no title stays set while the player is stopped.
            if (!(state == Player.STATE_READY || state == Player.STATE_BUFFERING)) {
                adapter.streamTitle = ""
            }
            when (state) {
                // IDLE and ENDED both clear mResumePending, so an abandoned resume is not reported
                // at a later READY.
                Player.STATE_IDLE -> {
                    adapter.mResumePending = false
                }
                Player.STATE_BUFFERING -> {
                    adapter.mDashMediaSessionHandler?.setLoading(true)
                }
                Player.STATE_READY -> {
                    // Only the first READY after resume calls onResumed; because the flag is
                    // cleared here, later READY states, for example after rebuffering, do not
                    // repeat it.
                    if (adapter.mResumePending) {
                        adapter.mResumePending = false
                        adapter.mDashMediaSessionHandler?.onResumed()
                    }
                    // Loading ends on every READY, whether or not a resume was pending, matching
                    // setLoading(true) on BUFFERING.
                    adapter.mDashMediaSessionHandler?.setLoading(false)
                }
                Player.STATE_ENDED -> {
                    adapter.mResumePending = false
                    adapter.mDashMediaSessionHandler?.onEnded()
                }
            }
        }

        /**
         * Passes the error's code, 0 and "LOCAL" to N on the error reporter of the session
         * handler's media player holder; nothing happens if the adapter, handler or reporter is
         * absent.
         */
        override fun onPlayerError(error: PlaybackException) {
            val errorCode = error.a
            this.adapter?.let { adapter ->
                adapter.mDashMediaSessionHandler?.let { mDashMediaSessionHandler ->
                    (mDashMediaSessionHandler.mediaPlayerHolder as MediaPlayerHolder).errorReporter?.N(errorCode, 0, "LOCAL")
                }
            }
        }

        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
            // Seeks that happen while a resume is pending are not reported as seeks; the READY
            // that follows reports onResumed instead.
            this.adapter?.let { adapter ->
                // Reason 1: discontinuity caused by a seek
                if (reason == Player.DISCONTINUITY_REASON_SEEK && !adapter.mResumePending) {
                    adapter.mDashMediaSessionHandler?.onSeeked()
                }
            }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            // The state is read from the player because this callback does not carry it; a user
            // play or pause while idle, buffering or ended is not reported.
            this.adapter?.let { adapter ->
                val playbackState = adapter.exoPlayer!!.playbackState
                // User-requested change while the player is ready
                if (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST && playbackState == Player.STATE_READY) {
                    adapter.mDashMediaSessionHandler?.onPlayRequested()
                }
            }
        }

        /**
         * The callbacks from here to the end of the class are empty, so those events do not affect
         * the adapter.
         */
        override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}

        override fun onAudioSessionIdChanged(audioSessionId: Int) {}

        override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}

        override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}

        override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

        override fun onEvents(player: Player, events: Player.Events) {
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {}

        override fun onIsPlayingChanged(isPlaying: Boolean) {}

        @Deprecated("Deprecated in Java")
        override fun onLoadingChanged(isLoading: Boolean) {}

        override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}

        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        }

        override fun onPlayerErrorChanged(error: PlaybackException?) {}

        @Deprecated("Deprecated in Java")
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

        override fun onPlaylistMetadataChanged(playlistMetadata: MediaMetadata) {}

        @Deprecated("Deprecated in Java")
        override fun onPositionDiscontinuity(reason: Int) {}

        override fun onRenderedFirstFrame() {}

        override fun onRepeatModeChanged(repeatMode: Int) {}

        override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
        }

        override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

        override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

        override fun onSurfaceSizeChanged(width: Int, height: Int) {
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {}

        override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}

        override fun onTracksChanged(tracks: Tracks) {}

        override fun onVideoSizeChanged(videoSize: VideoSize) {}

        override fun onVolumeChanged(volume: Float) {}

        override fun onCues(cues: CueGroup) {}

        @Deprecated("Deprecated in Java")
        override fun onCues(cues: List<Cue>) {

        }
    }

/**
 * Plays one stream on its ExoPlayer and hands what the player reports to the metadata controller
 * and the media session handler, through the ExoPlayerListener it registers.
 */
class ExoPlayerAdapter(
    player: ExoPlayer,
    var metadataController: MetadataController?,
    var mDashMediaSessionHandler: DashMediaSessionHandler?
) {
    /**
     * Set to null by destroy; resume checks it and returns early.
     */
    var exoPlayer: ExoPlayer? = player
    /**
     * The latest title from onMetadata, or empty when none is known or the player is idle or
     * ended.
     */
    var streamTitle = ""

    /** Set by resume until the player is ready again, so that ready reports the resume once. */
    var mResumePending = false

    /**
     * The listener keeps a reference to this adapter until destroy calls its onDestroy.
     */
    private val listener = ExoPlayerListener(this)

    /**
     * Because the listener is registered during construction, callbacks reach the adapter as soon
     * as it exists, before any resume.
     */
    init {
        player.addListener(listener)
    }

    fun resume() {
        val player = exoPlayer ?: return
        // Set before prepare, so the READY callback that follows finds the flag.
        mResumePending = true
        player.prepare()
        player.setPlayWhenReady(true)
    }

    fun destroy() {
        // The listener is removed before release, so it gets no further events from this player;
        // exoPlayer is then set to null, so a later resume or destroy does nothing.
        exoPlayer?.let { player ->
            player.removeListener(listener)
            player.release()
        }
        exoPlayer = null
        // Clears the listener's back reference last, so any callback it still receives does
        // nothing.
        listener.onDestroy()
    }
}
