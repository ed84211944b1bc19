/*
 * An unbound service that owns an ExoPlayer wrapped in an adapter, plus an audio equalizer carried
 * in a coroutine scope. onCreate builds both on a new audio session and registers for
 * equalizer-preset broadcasts. onDestroy takes them down: it destroys the adapter, releases the
 * equalizer and cancels the scope. Jobs such as EqualizerPresetJob find the equalizer by looking
 * up PlayerEqualizer in the scope's context.
 */
package com.garlano.ituner.media.service2

import android.app.Service
import android.content.Intent
import android.media.AudioManager
import android.media.audiofx.Equalizer
import android.os.IBinder
import androidx.appcompat.app.d0
import androidx.media3.exoplayer.ExoPlayer
import com.garlano.ituner.media.player.MediaPlayerHolder
import com.garlano.mytunerlib.core.util.Events
import com.garlano.mytunerlib.core.util.registerActions
import com.garlano.mytunercustomplayer.exoplayer.DashMediaSessionHandler
import com.garlano.mytunercustomplayer.exoplayer.ExoPlayerAdapter
import com.garlano.mytunercustomplayer.exoplayer.MetadataController
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class MediaService2 : Service() {

    /** The player's equalizer, carried by [playerScope]. */
    class PlayerEqualizer(val equalizer: Equalizer) : AbstractCoroutineContextElement(Key) {
        /**
         * The key for finding the equalizer in a coroutine context, as in
         * coroutineContext[PlayerEqualizer].
         */
        companion object Key : CoroutineContext.Key<PlayerEqualizer>
    }

    var playerScope: CoroutineScope? = null
        private set

    /** The player's adapter, made with the service: what the player reports reaches it through its listener. */
    var playerAdapter: ExoPlayerAdapter? = null
        private set

    private val receiver = d0(this, 6)

    override fun onCreate() {
        super.onCreate()
        val audioSession = (getSystemService(AUDIO_SERVICE) as AudioManager).generateAudioSessionId()
        // SupervisorJob keeps one failing child from cancelling the others; the equalizer has
        // priority 0 on the newly generated session.
        playerScope = CoroutineScope(SupervisorJob() + PlayerEqualizer(Equalizer(0, audioSession)))
        registerActions(receiver, Events.PREF_EQUALIZER_PRESET_CHANGED)
        val holder = MediaPlayerHolder()
        playerAdapter = ExoPlayerAdapter(ExoPlayer(), MetadataController(holder), DashMediaSessionHandler(holder))
    }

    override fun onDestroy() {
        unregisterReceiver(receiver)
        // Destroying the adapter removes its listener and releases the player.
        playerAdapter?.destroy()
        playerAdapter = null
        playerScope?.run {
            // The equalizer is freed explicitly, because cancelling the scope does not release it.
            coroutineContext[PlayerEqualizer]?.equalizer?.release()
            cancel()
        }
        playerScope = null
        super.onDestroy()
    }

    /**
     * Returning null gives binding clients no interface.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
