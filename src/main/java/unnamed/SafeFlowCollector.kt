/*
 * Turns a suspending block into a Flow. Each collect call gives the block a slot bound to the
 * downstream collector and the caller's coroutine context, and the slot's intercepted state is
 * released once the block returns or throws.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

public class SafeFlowCollector<T>(val upstream: suspend (FlowCollector<T>) -> Unit) : Flow<T>, CancellableFlowMarker<T> {
    override public suspend fun collect(collector: FlowCollector<T>) {
        val slot = FlowCollectorSlot(
            downstream = collector,
            coroutineContext = coroutineContext
        )
        try {
            upstream(slot)
        } finally {
            // Released whether the upstream completed or failed
            slot.releaseIntercepted()
        }
    }
}
