/*
 * Collecting only suspends until the wrapped records source reports ready.
 */
package unnamed

class SuspendingCollector(private val source: RecordsSource, private val mode: Byte) {
    suspend fun collect() {
        source.awaitReady()
    }
}
