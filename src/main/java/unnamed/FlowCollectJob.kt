/*
 * Collects a data store's config changes once its decoder has finished, and resolves the store's
 * state, loading it first when it is not ready.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.buffer

internal object FlowCollectJob {
    suspend fun collectSource(source: DataStoreHolder) {
        source.decoder.task.await()
        // Capacity -1 is Channel.CONFLATED, so a slow collector skips intermediate changes and
        // receives only the latest.
        source.config().changes().buffer(-1).collect(ActionCollector(source, 3))
    }

    suspend fun resolveState(source: DataStoreHolder): ResultHolder {
        if (source.stateHolder.getState() is ReadyState) {
            return source.stateHolder.getState()
        }
        // Only a failure while loading is turned into a failure result
        try {
            source.loadState()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels instead of returning a
            // failure result.
            throw e
        } catch (e: Throwable) {
            return FailureHolder(e = e, requestId = -1)
        }
        return source.readState(false)
    }
}
