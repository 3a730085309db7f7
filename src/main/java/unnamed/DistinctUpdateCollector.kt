/*
 * Compares each incoming IntArray with the one held in source and emits the set of keys whose
 * tracked slot changed. The first array emits every key. The ObjectRef carries the previous array
 * between calls, and indexes maps each key's position to the slot it watches.
 */
package unnamed

import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// kind selects which of the collector bodies below handles each value
class DistinctUpdateCollector(
    val source: Any?,
    val keys: Any?,
    val indexes: Any?,
    val collector: Any?,
    private val kind: Byte
) : FlowCollector<Any?> {

    constructor(
        source: Ref.ObjectRef<IntArray?>,
        collector: FlowCollector<Any?>,
        keys: Array<String>,
        indexes: IntArray
    ) : this(source, keys, indexes, collector, 5)

    @Suppress("UNCHECKED_CAST")
    suspend fun collectChangedKeys(changed: IntArray) {
        val keys = keys as Array<String>
        val collector = collector as FlowCollector<Any?>
        val source = source as Ref.ObjectRef<IntArray?>
        // With no earlier array nothing can be compared, so all keys count as changed.
        if (source.element == null) {
            collector.emit(keys.toSet())
        } else {
            val indexes = indexes as IntArray
            val changedKeys = ArrayList<String>()
            // Example: keys ["a","b"], indexes [0,2], previous [1,5,7], incoming [1,5,8]. Only
            // slot 2 differs, so {"b"} is emitted.
            for ((i, key) in keys.withIndex()) {
                val value1 = checkNotNull(source.element)
                val index = indexes[i]
                if (value1[index] != changed[index]) {
                    changedKeys.add(key)
                }
            }
            // Arrays with no tracked change emit nothing, so repeats are dropped.
            if (changedKeys.isNotEmpty()) {
                collector.emit(changedKeys.toSet())
            }
        }
        // Saved after emitting, so the next array is compared with this one; an emit that throws
        // leaves the old array in place.
        source.element = changed
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            else -> collectChangedKeys(value as IntArray)
        }
    }
}
