/*
 * Combines list flows and, on each emission once all have emitted, emits the latest lists
 * concatenated in array order.
 */
package net.soldenia.core.services

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

private class ChannelsCombinedFlow(
    private val flowArray: Array<Flow<List<*>>>
) : Flow<List<*>> {
    override suspend fun collect(collector: FlowCollector<List<*>>) {
        combineTransform<List<*>, List<*>>(*flowArray) { flattenChannelLists(it) }.collect(collector)
    }
}
