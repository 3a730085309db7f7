/*
 * A coroutine state machine that finds the program playing on the owner's current channel, then
 * passes its remaining time to ProgramEndBlock. State 0 cancels any active zap job, derives the
 * wall-clock start of the played position, and runs ProgramWatchBlock on the owner's IO
 * dispatcher. State 1 resumes with that block's ProgramData. State 2 follows ProgramEndBlock on
 * the main dispatcher and only completes. channelNumber and startTime are stored before each
 * suspension, so the resumed call can reuse them.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import net.soldenia.core.model.ProgramData
import net.soldenia.core.services.providers.TimeProvider

class ProgramEndWatcher(
    val owner: LiveObserverComponent,
    completion: Continuation<Any?>?
) : ContinuationLambda(2, completion), Function2<Any?, Any?, Any?> {
    var channelNumber: Int = 0
    var startTime: Long = 0
    var state: Byte = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return ProgramEndWatcher(owner, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ProgramEndWatcher).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val self = owner
        val controller = self.playerController
        val suspended = COROUTINE_SUSPENDED
        val channel: Int
        val start: Long
        val programResult: Any?

        if (state.toInt() != 0) {
            // Any state other than 0, 1 or 2 means resume was called on a coroutine that was never
            // started.
            if (state.toInt() != 1) {
                if (state.toInt() == 2) {
                    throwIfFailure(result)
                    return Unit
                }
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            start = startTime
            channel = channelNumber
            throwIfFailure(result)
            programResult = result
        } else {
            throwIfFailure(result)
            val job = self.zapJob
            if (job != null && job.isActive) {
                self.zapJob?.cancel(null)
                self.zapJob = null
            }
            // Without a channel number there is nothing to look up, so the coroutine completes
            // before fetching anything.
            channel = self.channelNumber.value as Int? ?: return Unit
            // Wall-clock time of the position currently played
            start = TimeProvider.Companion.getCurrentTimeMillis() -
                ((controller as PlayerTimeline).currentPositionMs() - (controller as PlayerTimeline).currentTimeshiftMs())
            val watchBlock = ProgramWatchBlock(self, start, channel, null, 3)
            channelNumber = channel
            startTime = start
            state = 1
            programResult = runWithContext(self.ioDispatcher, watchBlock, this)
            if (programResult === suspended) {
                return suspended
            }
        }

        val programData = programResult as ProgramData? ?: return Unit
        val end = programData.end ?: return Unit
        // end is in seconds. For example, end 1700 with start 1,600,000 ms gives endMs 1,700,000
        // and a duration of 100,000 ms.
        val endMs = end * 1000L
        val duration = endMs - start
        // A program that has already ended relative to the played position, or one with no
        // channelId, stops here without running ProgramEndBlock.
        if (duration <= 0L || programData.channelId == null) return Unit
        val endBlock = ProgramEndBlock(duration, endMs, null, self, programData)
        channelNumber = channel
        startTime = start
        state = 2
        // If ProgramEndBlock finishes without suspending, its result is discarded and the
        // coroutine completes with Unit.
        if (runWithContext(self.mainDispatcher, endBlock, this) !== suspended) {
            return Unit
        }
        return suspended
    }
}
