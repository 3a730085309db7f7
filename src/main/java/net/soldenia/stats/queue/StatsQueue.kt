package net.soldenia.stats.queue

import android.util.Log
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.soldenia.stats.model.Event

/**
 * A bounded in-memory buffer of events, newest first, guarded by a non-reentrant coroutine Mutex.
 * A negative maxCapacity makes the ArrayList constructor throw.
 */
public class StatsQueue(
    private val maxCapacity: Int,
    private val onQueueFilled: () -> Unit,
) {
    private companion object {
        const val TAG = "StatsQueue"
    }

    private val lock = Mutex()

    private val eventsQueue = ArrayList<Event>(maxCapacity)

    /**
     * Clear the queue completely.
     */
    public suspend fun clear(): Int = lock.withLock {
        eventsQueue.clear()
        Log.i(TAG, "[clear] queue has been completely cleared.")
    }

    /**
     * Get a copy of the queue.
     */
    public suspend fun copy(): List<Event> = lock.withLock { eventsQueue.toList() }

    /**
     * Get the current size of the queue.
     */
    public suspend fun count(): Int = lock.withLock {
        eventsQueue.size.also {
            Log.i(TAG, "[count] current queue size is $it.")
        }
    }

    /**
     * Remove the specified [events] from the queue.
     */
    public suspend fun flush(events: List<Event>): Unit = lock.withLock {
        // removeAll matches by equals and removes every equal copy. Events pushed after a copy()
        // stay queued.
        eventsQueue.removeAll(events)
        Log.i(TAG, "[flush] queue has been flushed & cleared.")
    }

    /**
     * Push a new [event] to the front of the queue, dropping the oldest one when over capacity.
     * Calls [onQueueFilled] when the maximum capacity is reached.
     */
    public suspend fun push(event: Event): Unit = lock.withLock {
        eventsQueue.add(0, event)
        Log.i(TAG, "[push] pushed: $event.")

        // The oldest event sits at the tail, so size never exceeds maxCapacity. With maxCapacity
        // 0, the new event itself is dropped.
        if (eventsQueue.size > maxCapacity) {
            val lastEvent = eventsQueue.removeLast()
            Log.i(TAG,
                "[push] already at maximum capacity of $maxCapacity. Removed $lastEvent."
            )
        }
    }.also {
        // This runs after the lock is released. count() takes the Mutex again, which would
        // deadlock inside withLock, and onQueueFilled may call back into the queue. The callback
        // fires on every push while the queue is full, not just once.
        val curSize = count()
        if (curSize >= maxCapacity) {
            Log.i(TAG, "[push] queue has reached maximum capacity of $maxCapacity.")
            onQueueFilled()
        }
    }
}
