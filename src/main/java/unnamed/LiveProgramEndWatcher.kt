/*
 * A suspend block that waits delayMs and, if the controller's get() returns true, compares the
 * live edge of playback with the clock to report the program's end, then always starts a
 * ProgramEndWatcher job on the controller's scope.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.soldenia.core.model.ProgramData
import net.soldenia.core.services.providers.TimeProvider

class LiveProgramEndWatcher(
    private val delayMs: Long,
    private val liveEndThreshold: Long,
    private val provider: LivePlayerController,
    private val program: ProgramData,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(input: Any?): Any? = invokeSuspend(input)

    suspend fun invokeSuspend(input: Any?): Any? {
        val player = provider.player
        try {
            delay(delayMs)
        } catch (unused: CancellationException) {
            return Unit
        }
        try {
            if (provider.get()) {
                val playerController3 = player as PlayerController3
                // Example: now 10 000, position 9 000 and timeshift 500 give 10 000 − 8 500 = 1
                // 500, which is reported if liveEndThreshold is 1 500 or less.
                if (TimeProvider.getCurrentTimeMillis() - (playerController3.currentPositionMs() - playerController3.currentTimeshiftMs()) >= liveEndThreshold) {
                    provider.liveReporter.reportCurrentLiveProgramHasEnded(program)
                }
                // The job is kept in jobs and starts whether or not the end was reported.
                provider.jobs.add(provider.scope.launch(block = ProgramEndWatcher(provider)))
            }
        } catch (unused2: CancellationException) {
            // Cancellation ends the watch silently.
        }
        return Unit
    }
}
