/*
 * Pairs a FlowHolder with a collector and an input, either passing both to the holder's callback
 * or collecting the holder's flow through a LatestValueCollector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectLambda<T, R>(
    private val holder: FlowHolder<T>,
    private val block: FlowCollector<T>,
    private val input: R
) {
    suspend fun invokeCallback() {
        holder.callback(block, input)
    }

    suspend fun collectFlow(scope: CoroutineScope) {
        holder.flow.collect(LatestValueCollector(ValueRef(), scope, holder, block, 0))
    }
}
