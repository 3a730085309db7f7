/*
 * Suspends collecting one track flow and ignores its values; 0 selects audio, 1 video, and any
 * other byte the text tracks.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/** Collects one of [player]'s track flows, chosen by [flags]. */
class ModeSwitchingCollector(
    val flags: Byte,
    val player: CanalPlusPlayer2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (flags.toInt()) {
            0 -> player.audioTracks.collect()
            1 -> player.videoTracks.collect()
            else -> player.textTracks.collect()
        }
    }
}
