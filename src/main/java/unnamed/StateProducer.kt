package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of one of PlayerController3's flows (made with `flow`): collects the merged tagged
 * values of its players with a PlayerControllerCollector of [kind] (0 errors, 1 stream info,
 * other kinds states), which keeps those of the current player.
 */
class StateProducer(
    private val upstream: Flow<Any?>,
    private val controller: PlayerController3,
    private val kind: Byte,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        upstream.collect(PlayerControllerCollector(collector, controller, kind))
    }
}
