/*
 * Reruns the action whenever any source flow emits, once all have emitted, and emits its result;
 * the source values are ignored.
 */
package net.soldenia.core.services

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

private class ActionCombinedFlow<T>(
    private val flowArray: Array<Flow<Any?>>,
    private val action: suspend () -> T
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        combineTransform<Any?, T>(*flowArray) { emitActionResult(action) }.collect(collector)
    }
}
