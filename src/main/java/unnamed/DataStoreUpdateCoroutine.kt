/*
 * Runs one of two DataStore jobs chosen by kind. Kind 0 reads the stored value into a shared
 * ObjectRef and puts the coordinator version into an IntRef. Kind 1 reads the current data and
 * runs a transform on the caller's context. It checks that the read value was not mutated in the
 * meantime, then writes the result only when it differs.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

class DataStoreUpdateCoroutine private constructor(
    private val kind: Byte,
    val store: DataStoreHolder,
    val source: Any,
    val target: Any,
) : suspend () -> Any? {

    constructor(source: Ref.ObjectRef<Any?>, store: DataStoreHolder, target: Ref.IntRef) :
        this(0, store, source, target)

    constructor(store: DataStoreHolder, callerContext: CoroutineContext, transform: suspend (Any?) -> Any?) :
        this(1, store, callerContext, transform)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        when (kind) {
            0.toByte() -> {
                val target = target as Ref.IntRef
                val source = source as Ref.ObjectRef<Any?>
                try {
                    source.element = store.storageConnection.readScope(StorageReadBlock(3))
                    target.element = store.coordinator().getVersion()
                } catch (e: CorruptionException) {
                    target.element = store.writeData(source.element, true)
                }
                return Unit
            }
            else -> {
                val current = store.readCurrentData(true)
                // The transform runs on the caller's context rather than this coroutine's, and
                // receives the data read just above.
                val newData = withContext(
                    source as CoroutineContext,
                    DataTransformBlock(target as suspend (Any?) -> Any?, current, 10)
                )
                // The stored value must not have changed while the transform ran
                check((current.value?.hashCode() ?: 0) == current.valueHash) {
                    "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
                }
                // An equal result skips the write but is still returned, so callers always get the
                // transformed value.
                if (current.value != newData) {
                    store.writeData(newData, true)
                }
                return newData
            }
        }
    }
}
