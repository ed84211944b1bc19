package com.garlano.ituner.media.service2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Applies an equalizer preset to the player of [playerScope]; -1 turns the equalizer off. */
class EqualizerPresetJob(
    private val playerScope: CoroutineScope,
    private val preset: Short,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val equalizer = playerScope.coroutineContext[MediaService2.PlayerEqualizer]?.equalizer ?: return
        if (preset >= 0) {
            equalizer.usePreset(preset)
        }
        equalizer.enabled = preset >= 0
    }
}
