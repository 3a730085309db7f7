/*
 * Flow wrapper that, on each collect, picks a number from its kind byte and collects the upstream
 * through a StateDispatchingCollector built around the downstream collector with that number.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Each kind feeds the upstream values into a differently configured collector.
class ByteTaggedFlow(val upstream: Flow<Any?>, val kind: Byte) : Flow<Any?> {
    /**
     * Kind 3 and any value outside 0..7 fall to the else branch: kind 3 and kind 9 both give 28.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) = when (kind.toInt()) {
        0 -> upstream.collect(StateDispatchingCollector(collector, 6))
        1 -> upstream.collect(StateDispatchingCollector(collector, 8))
        2 -> upstream.collect(StateDispatchingCollector(collector, 10))
        4 -> upstream.collect(StateDispatchingCollector(collector, 15))
        5 -> upstream.collect(StateDispatchingCollector(collector, 18))
        6 -> upstream.collect(StateDispatchingCollector(collector, 25))
        7 -> upstream.collect(StateDispatchingCollector(collector, 26))
        else -> upstream.collect(StateDispatchingCollector(collector, 28))
    }
}
