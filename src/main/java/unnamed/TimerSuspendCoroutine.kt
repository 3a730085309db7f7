/*
 * When invoked, calls runPrimary on the owner if soft is 0 and runSecondary for any other value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TimerSuspendCoroutine(
    val owner: TimerHost,
    private val soft: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (soft) {
            0.toByte() -> owner.runPrimary()
            else -> owner.runSecondary()
        }
    }
}
