package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 16: at each refresh signal, the track lists of [wrapper]'s current player by type (audio,
 * video, text); an empty map without a player (as PlayerWrapper's initial value).
 */
class ScopedFlow(
    private val upstream: Flow<*>,
    private val wrapper: PlayerWrapper,
    private val kind: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect {
            val player = wrapper.player
            collector.emit(
                if (player == null) emptyMap()
                else mapOf(
                    TrackType.AUDIO to player.getAudioTracks(),
                    TrackType.VIDEO to player.getVideoTracks(),
                    TrackType.TEXT to player.getTextTracks(),
                ),
            )
        }
    }
}
