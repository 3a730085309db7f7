/*
 * Collects the repository's flow, passing each emitted value to a SinkCollector built from the
 * sink and variant.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectCoroutine(
    val repository: Repository,
    val sink: CollectorSink,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = repository.flow()
        flow.collect(SinkCollector(sink, variant))
    }
}
