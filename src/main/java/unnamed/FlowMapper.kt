package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The payloads of the v2 players' tagged events (kind 5: PlayerWrapper's track map is refreshed
 * on them; a value that is no TaggedPlayerEvent passes as it is).
 */
class FlowMapper(private val upstream: Flow<*>, private val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value -> collector.emit((value as? TaggedPlayerEvent)?.payload ?: value) }
    }
}
