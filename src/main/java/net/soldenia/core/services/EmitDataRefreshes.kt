/*
 * Provides a cold ticker flow that emits Unit at once, then again after each ChannelEpgService
 * delay, until its coroutine stops being active.
 */
package net.soldenia.core.services

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** The minute ticker that ChannelEpgService.getFlow combines with the channels. */
internal fun getDataRefreshFlow(): Flow<Unit> = flow { emitDataRefreshes() }

private suspend fun FlowCollector<Unit>.emitDataRefreshes() {
    while (currentCoroutineContext().isActive) {
        emit(Unit)
        // The delay is read as milliseconds on every tick, so a changed value applies from the
        // next wait.
        delay(ChannelEpgService.getFlowDelay().toDuration(DurationUnit.MILLISECONDS))
    }
}
