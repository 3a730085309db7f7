/*
 * Suspends on the action, then emits its single result to this collector.
 */
package net.soldenia.core.services

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<T>.emitActionResult(action: suspend () -> T) {
    emit(action())
}
