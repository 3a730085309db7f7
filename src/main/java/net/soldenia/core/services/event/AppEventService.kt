/*
 * Broadcasts AppEvents on a shared flow and keeps up to five recent events that were posted while
 * nobody collected. collectAndHandlePending first replays and clears that queue, then forwards
 * live events. Each delivered event is removed from the queue under the same lock that postEvent
 * uses.
 */
package net.soldenia.core.services.event

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onStart

class AppEventService {
    /**
     * With replay 0, an event emitted while no collector exists is lost, so postEvent queues such
     * events. DROP_OLDEST lets tryEmit always succeed.
     */
    private val _events = MutableSharedFlow<AppEvent>(
        replay = 0,
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val events: SharedFlow<AppEvent> = _events.asSharedFlow()

    /** Queue for events posted while no collector is present */
    val pendingQueue: ArrayDeque<AppEvent> = ArrayDeque()
    private val lock = Any()

    private fun acknowledgePending(event: AppEvent) {
        // Removes every equal entry, so delivering a LoginError also clears any queued LoginError.
        synchronized(lock) { pendingQueue.removeIf { e -> e == event } }
    }

    suspend fun collectAndHandlePending(onEvent: suspend (AppEvent) -> Unit) {
        events
            .onStart {
                for (event in takePending()) {
                    emit(event)
                }
            }
            .collect { event ->
                acknowledgePending(event)
                onEvent(event)
            }
    }

    fun hasSubscribers(): Boolean = _events.subscriptionCount.value > 0

    /**
     * With pendingEvent false, an event posted while there are no collectors is simply lost.
     */
    fun postEvent(event: AppEvent, pendingEvent: Boolean = true) {
        if (pendingEvent && !hasSubscribers()) {
            synchronized(lock) {
                // At capacity 5, the sixth queued event evicts the oldest.
                if (pendingQueue.size >= PENDING_CAPACITY) {
                    pendingQueue.removeFirst()
                }
                pendingQueue.addLast(event)
            }
        }
        _events.tryEmit(event)
    }

    fun takePending(): List<AppEvent> =
        synchronized(lock) {
            if (pendingQueue.isEmpty()) {
                emptyList()
            } else {
                val snapshot = pendingQueue.toList()
                pendingQueue.clear()
                snapshot
            }
        }

    companion object {
        const val PENDING_CAPACITY = 5
    }
}
