package net.soldenia.core.services

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlin.time.DurationUnit
import kotlin.time.toDuration

private suspend fun FlowCollector<Unit>.emitDataRefreshes() {
    // Emits a tick at once, then one every flowDelay milliseconds, until the collecting coroutine
    // is cancelled.
    while (currentCoroutineContext().isActive) {
        emit(Unit)
        delay(ChannelEpgService.flowDelay.toDuration(DurationUnit.MILLISECONDS))
    }
}
