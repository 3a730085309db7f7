/*
 * Runs an endless background loop that waits until the holder reports pending work, then records
 * modifications and runs one frame callback. The callback is given lists and tables that are
 * created once and reused on every pass. After each frame, the loop takes the removed content out
 * of the holder under its lock, pairs each reference with its stored state, resets the binding
 * counter and offers a signal event. The helpers work on the same holder lock: clearAll empties
 * the tables and marks their compositions, and drainPending moves queued inserts into a scratch
 * list.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun clearCache(cache: FlowCollectorHolder, frameClock: FrameClock) {
    val scratchList = ArrayList<Any?>()
    val pendingList = ArrayList<Any?>()
    val evictionList = ArrayList<Any?>()
    val primaryTable = Registry()
    val secondaryTable = Registry()
    val tertiaryTable = Registry()
    val tertiarySet: Set<Any?> = RegistrySet(tertiaryTable)
    val expiredTable = Registry()

    while (true) {
        synchronized(cache.lock) {}

        // Suspend until the holder reports pending work.
        if (!cache.hasPendingWork()) {
            // The check is repeated under the lock so that work posted after the first check is
            // not missed: either the continuation resumes at once, or it is stored for whoever
            // posts work next.
            suspendCancellableCoroutine<Unit> { continuation ->
                val resumeNow = synchronized(cache.lock) {
                    if (cache.hasPendingWork()) {
                        continuation
                    } else {
                        cache.workContinuation = continuation
                        null
                    }
                }
                // Resuming happens after the lock is released, so the resumed code never runs
                // while the lock is held.
                resumeNow?.resume(Unit)
            }
        }

        // When no modifications are recorded, the loop goes back to waiting instead of running a
        // frame.
        if (!cache.recordModifications()) continue

        frameClock.withFrame(
            RecomposeFrameCallback(
                cache,
                tertiaryTable,
                expiredTable,
                scratchList,
                pendingList,
                primaryTable,
                evictionList,
                secondaryTable,
                tertiarySet,
                2,
            )
        )

        // Under the lock, the removed content is flattened and cleared, and the nested maps are
        // cleared too; each reference is paired with its state removed from availableStates, which
        // is null when none was stored.
        val unusedValues: ItemList = synchronized(cache.lock) {
            if (cache.removedContent.isNotEmpty()) {
                val references = ItemListUtils.flatten(cache.removedContent)
                cache.removedContent.clear()
                val nested = cache.nestedContent
                (nested.first as ItemMap).clear()
                (nested.second as ItemMap).clear()
                cache.availableNested.clear()
                val pairs = ItemList(references.size)
                val content = references.content
                for (i in 0 until references.size) {
                    val reference = content[i] as ContentReference
                    val state = cache.availableStates.remove(reference)
                    pairs.add(ValuePair(reference, state))
                }
                cache.availableStates.clear()
                pairs
            } else {
                ItemLists.EMPTY
            }
        }

        val unusedContent = unusedValues.content
        for (i in 0 until unusedValues.size) {
            val pair = unusedContent[i] as ValuePair
            val reference = pair.first as ContentReference
            val state = pair.second as ContentState?
        }

        val bindings = cache.bindings
        (bindings.primary as AtomicCounter).set(0)
        (bindings.secondary as SignalChannel).offer(SignalEvent(8))
    }
}

/**
 * Walks an open-addressed table whose metadata packs eight one-byte slot markers into each Long; a
 * byte below 0x80 marks a full slot, whose element is passed to block.
 */
private inline fun Registry.forEachFull(
    block: (Any?) -> Unit
) {
    val elements = elements
    val metadata = metadata
    val lastIndex = metadata.size - 2
    for (i in 0..lastIndex) {
        var slot = metadata[i]
        // Skip groups in which every slot is empty or deleted.
        if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            // For every group but the last, (i - lastIndex) is negative, so the shift gives 0 and
            // there are 8 slots; at i == lastIndex it gives 1, so there are 7.
            val slotCount = 8 - (i - lastIndex).inv().ushr(31)
            for (j in 0 until slotCount) {
                if (slot and 0xffL < 0x80L) {
                    // Slot j of group i maps to element index i*8+j; for example, group 2, slot 5
                    // gives index 21.
                    block(elements[(i shl 3) + j])
                }
                slot = slot shr 8
            }
            // Only the final group has fewer than 8 slots, so the walk stops after it.
            if (slotCount != 8) return
        }
    }
}

/**
 * Under the lock, compositions from the retry list, the primary table and the expired table get
 * their changes abandoned and are recorded as failed, while secondary entries are marked applied;
 * all the collections end empty.
 */
fun clearAll(
    cache: FlowCollectorHolder,
    pendingList: MutableList<Any?>,
    evictionList: MutableList<Any?>,
    pendingListForRetry: MutableList<Any?>,
    primaryTable: Registry,
    secondaryTable: Registry,
    tertiaryTable: Registry,
    expiredTable: Registry,
) {
    synchronized(cache.lock) {
        pendingList.clear()
        evictionList.clear()
        for (i in 0 until pendingListForRetry.size) {
            val composition = pendingListForRetry[i] as CompositionHandle
            composition.abandonChanges()
            cache.recordFailedComposition(composition)
        }
        pendingListForRetry.clear()

        primaryTable.forEachFull {
            val composition = it as CompositionHandle
            composition.abandonChanges()
            cache.recordFailedComposition(composition)
        }
        primaryTable.clear()

        secondaryTable.forEachFull { (it as CompositionHandle).changesApplied() }
        secondaryTable.clear()

        tertiaryTable.clear()

        expiredTable.forEachFull {
            val composition = it as CompositionHandle
            composition.abandonChanges()
            cache.recordFailedComposition(composition)
        }
        expiredTable.clear()
    }
}

/**
 * The scratch list is emptied first, then filled with the awaiting inserts, which are cleared
 * under the same lock, so each reference is handed off once.
 */
fun drainPending(
    scratchList: MutableList<Any?>,
    cache: FlowCollectorHolder
) {
    scratchList.clear()
    synchronized(cache.lock) {
        val awaiting = cache.awaitingInsert
        for (i in 0 until awaiting.size) {
            scratchList += awaiting[i] as ContentReference
        }
        cache.awaitingInsert.clear()
    }
}
