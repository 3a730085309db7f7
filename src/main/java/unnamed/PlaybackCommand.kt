/*
 * Runs one playback step on the player, chosen by the step code: 0 applies 1.0f to the speed flow,
 * 1 resets position to zero, seeks there and stops playback, 2 advances position, and 3 or any
 * other code advances speed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PlaybackCommand(val player: SampleEntry, val step: Byte) {
    suspend fun CoroutineScope.run() {
        when (step.toInt()) {
            0 -> player.speedFlow.reduce(1.0f)
            1 -> {
                player.positionFlow.reduce(PackedVector2(0L))
                player.seek(PackedVector2(0L))
                player.playing.value = false
            }
            2 -> player.positionFlow.advance()
            3 -> player.speedFlow.advance()
            else -> player.speedFlow.advance()
        }
    }
}
