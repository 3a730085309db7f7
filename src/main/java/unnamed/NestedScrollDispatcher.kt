/*
 * Routes fling velocities to nested-scroll connections. Pre-fling goes only to the parent node's
 * resolved connection. Post-fling goes to that connection when it exists and to the fallback node
 * otherwise. A missing target yields a PackedVelocity of 0. The coroutine scope is read through
 * scopeProvider, which by default returns the coroutineScope field.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

public class NestedScrollDispatcher() {

    var parentNode: ScrollConnectionNode? = null
    var fallbackNode: ScrollConnectionNode? = null
    var coroutineScope: CoroutineScope? = null
    /**
     * The lambda reads the field at call time, so a later assignment to coroutineScope is seen.
     */
    var scopeProvider : () -> CoroutineScope? = { coroutineScope }

    suspend fun dispatchPreFling(
        available: Long
    ): PackedVelocity {
        return PackedVelocity(parentNode?.resolveConnection()?.onPreFling(
            available,
        )?.packedValue ?: 0L)
    }

    public suspend fun dispatchPostFling(consumed: Long, available: Long): PackedVelocity {
        return if (parentNode?.resolveConnection() == null) {
            PackedVelocity(
                fallbackNode?.onPostFling(
                    consumed,
                    available
                )?.packedValue ?: 0L
            )
        } else {
            PackedVelocity(
                parentNode?.resolveConnection()?.onPostFling(
                    consumed,
                    available
                )?.packedValue ?: 0L
            )
        }
    }

    fun requireScope(): CoroutineScope {
        // Throws IllegalStateException for as long as the provider returns null.
        return scopeProvider() ?: run {
            error("in order to access nested coroutine scope you need to attach " +
                    "dispatcher to the `Modifier.nestedScroll` first.")
        }
    }
}
