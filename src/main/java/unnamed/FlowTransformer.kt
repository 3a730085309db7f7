package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * PlayerWrapper's steps from the players' events to a refresh of its track map: kind 5 drops
 * the events with no payload, kind 6 turns each event into a refresh signal (Unit).
 */
class FlowTransformer(private val upstream: Flow<*>, private val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (kind.toInt()) {
                5 -> if (value != null) collector.emit(value)
                else -> collector.emit(Unit)
            }
        }
    }
}
