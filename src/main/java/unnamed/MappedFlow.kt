package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One player's flow (its actions, errors or states; [kind] says which) with each value tagged
 * with the player's tag, so that PlayerController3 can merge the flows of all its players.
 */
class MappedFlow(
    private val upstream: Flow<Any?>,
    private val player: BasePlaybackController,
    val kind: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value -> collector.emit(TaggedPlayerEvent(player.getTag(), value)) }
    }
}
