/*
 * Wraps a MutableStateFlow as a plain Flow whose index picks the collector each upstream value
 * passes through.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class TypedFlow(
    private val upstream: MutableStateFlow<Any?>,
    private val index: Byte,
) : Flow<Any?> {
    // Each variant forwards the upstream values through its own mapping collector
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any index other than 0 or 1 takes the last branch, and collection lasts as long as the
        // upstream is collected.
        when (index.toInt()) {
            0 -> upstream.collect(MappedCollector(collector, 12))
            1 -> upstream.collect(TransformCollector(collector, 0))
            else -> upstream.collect(TransformCollector(collector, 4))
        }
    }
}
