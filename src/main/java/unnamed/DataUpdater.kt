/*
 * Applies a transform to a held value under a lock, but only while initialization is not complete.
 * A changed result is written through the data store holder before it is cached in the value
 * holder.
 */
package unnamed

class DataUpdater(
    private val lock: UpdateLock,
    private val state: InitializationState,
    private val holder: ValueHolder,
    private val transformer: DataStoreHolder,
) {
    suspend fun updateData(transform: PlaybackSuspendLambda): Any? {
        lock.lock()
        try {
            if (state.isComplete) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val current = holder.value
            val updated = transform.invoke(current)
            // Only a changed value is written and stored.
            if (updated != holder.value) {
                // The write comes before the assignment, so a write that throws leaves
                // holder.value at its old value.
                transformer.writeData(updated, false)
                holder.value = updated
            }
            return holder.value
        } finally {
            // Released in finally, so a state error, a transform failure or a write failure never
            // leaves the lock held.
            lock.unlock(null)
        }
    }
}
