package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects all [flows] concurrently and calls [transform] with the latest value of each flow
 * as soon as every flow has emitted at least one item.
 *
 * @param flows flows to combine
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T, R> FlowCollector<R>.combineInternal(
    flows: Array<out Flow<T>>,
    arrayFactory: () -> Array<T?>?,
    transform: suspend FlowCollector<R>.(Array<T>) -> Unit
) = coroutineScope {
    val size = flows.size
    // With no flows, this returns at once and transform is never called.
    if (size == 0) return@coroutineScope
    val latestValues = arrayOfNulls<Any?>(size)
    // A shared sentinel tells "not emitted yet" apart from a legitimate null value.
    latestValues.fill(uninitialized, 0, size)
    val resultChannel = Channel<IndexedValue<Any?>>(size)
    val nonClosed = AtomicInteger(size)
    for (i in 0 until size) {
        launch {
            try {
                flows[i].collect { value ->
                    resultChannel.send(IndexedValue(i, value))
                }
            } finally {
                // The last finished flow closes the channel, which ends the loop below
                if (nonClosed.decrementAndGet() == 0) resultChannel.close()
            }
        }
    }
    // Each slot stores the round in which its flow last updated, so a flow contributes at most one
    // value per transform call.
    val histogram = ByteArray(size)
    var remainingNulls = size
    var round: Byte = 0

    while (true) {
        ++round
        // The channel is closed only after every flow finishes, which ends the loop.
        var value: IndexedValue<Any?>? = resultChannel.receiveCatching().getOrNull() ?: break
        do {
            val index = value!!.index
            val element = latestValues[index]
            latestValues[index] = value.value
            if (element === uninitialized) --remainingNulls
            // A second value from the same flow in this round waits for the next round
            if (histogram[index] == round) break
            histogram[index] = round
            // Drain what is already buffered without suspending
            value = resultChannel.tryReceive().getOrNull()
        } while (value != null)
        // Transform waits until every flow has emitted. Without a factory it gets the live array,
        // which later values overwrite.
        if (remainingNulls == 0) {
            val results = arrayFactory()
            if (results == null) {
                this@combineInternal.transform(latestValues as Array<T>)
            } else {
                (latestValues as Array<T?>).copyInto(results)
                this@combineInternal.transform(results as Array<T>)
            }
        }
    }
}

/**
 * This marker is compared by identity only.
 */
private val uninitialized = Any()
