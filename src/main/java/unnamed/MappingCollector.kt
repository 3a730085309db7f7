package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector MappedFlow hands to its upstream: each value goes through [action] and what that
 * returns is emitted downstream, in order, one value at a time.
 */
class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val action: suspend (Any?) -> Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(action(value))
    }
}
