/*
 * Pairs a playback state with its latest player event and the derived first-frame and pause flags.
 */
package net.soldenia.core.services.player.v2

import unnamed.PlaybackState
import unnamed.PlayerEvent

data class FirstFrameState(
    val state: PlaybackState,
    val event: PlayerEvent?,
    val hasFirstFrame: Boolean = false,
    val isPaused: Boolean = false,
)
