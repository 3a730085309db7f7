/*
 * Runs one of two suspend actions picked by mode: mode 0 releases a DataStoreHolder and returns
 * Unit, and any other mode resumes a ResumableOwner.
 */
package unnamed

internal class FlowCatchContinuation(
    private val `$mode`: Byte,
    private val `$handler`: Any,
) {
    suspend fun invoke(): Any? {
        return when (`$mode`) {
            0.toByte() -> {
                (`$handler` as DataStoreHolder).release()
                Unit
            }
            else -> ResumableOwner.resume(`$handler` as ResumableOwner)
        }
    }
}
