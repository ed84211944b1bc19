package com.garlano.ituner.media.service2

import android.app.Service
import android.content.Intent
import android.media.AudioManager
import android.media.audiofx.Equalizer
import android.os.IBinder
import androidx.appcompat.app.d0
import com.garlano.mytunerlib.core.util.Events
import com.garlano.mytunerlib.core.util.registerActions
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class MediaService2 : Service() {

    /** The player's equalizer, carried by [playerScope]. */
    class PlayerEqualizer(val equalizer: Equalizer) : AbstractCoroutineContextElement(Key) {
        companion object Key : CoroutineContext.Key<PlayerEqualizer>
    }

    var playerScope: CoroutineScope? = null
        private set

    private val receiver = d0(this, 6)

    override fun onCreate() {
        super.onCreate()
        val audioSession = (getSystemService(AUDIO_SERVICE) as AudioManager).generateAudioSessionId()
        playerScope = CoroutineScope(SupervisorJob() + PlayerEqualizer(Equalizer(0, audioSession)))
        registerActions(receiver, Events.PREF_EQUALIZER_PRESET_CHANGED)
    }

    override fun onDestroy() {
        unregisterReceiver(receiver)
        playerScope?.run {
            coroutineContext[PlayerEqualizer]?.equalizer?.release()
            cancel()
        }
        playerScope = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
