/*
 * Presents an upstream SharedFlow whose collectors are each wrapped in a MappingCollector that
 * carries the action, while replayCache returns the upstream's values unchanged.
 */
import unnamed.MappingCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class MappedFlow(private val upstream: SharedFlow<Any?>, private val action: suspend (Any?) -> Any?) : SharedFlow<Any?> {
	override val replayCache: List<Any?>
	    get() = upstream.replayCache

	override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
	    upstream.collect(MappingCollector(collector, action))
	}
}
