/*
 * Runs one of two single-step suspending jobs against a HomeViewModel, chosen by mode. Mode 0
 * emits the shared refresh event on its event channel, and any other mode calls forceRefreshEpg on
 * its channel EPG service. invoke makes a fresh copy through create and runs invokeSuspend, which
 * passes to applyState. The started flag is set before the call that may suspend, so the resumed
 * call only rethrows a failure and returns Unit instead of repeating the work.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class EpgRefreshLambda(
    private val repository: HomeViewModel,
    completion: Continuation<*>?,
    private val mode: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var started = false

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
        EpgRefreshLambda(repository, completion, mode)

    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (create(receiver, completion as Continuation<*>?) as EpgRefreshLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        return applyState(result)
    }

    // Mode 0 emits a refresh event, any other mode forces an EPG refresh.
    private fun applyState(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (mode) {
            0.toByte() -> {
                when (started) {
                    true -> ResultKt.throwOnFailure(result)
                    false -> {
                        ResultKt.throwOnFailure(result)
                        val events = repository.eventChannel
                        started = true
                        if (events.emit(EpgRefreshEvent.instance, this) == suspended) return suspended
                    }
                }
                return Unit
            }
            else -> {
                when (started) {
                    true -> ResultKt.throwOnFailure(result)
                    false -> {
                        ResultKt.throwOnFailure(result)
                        val channelEpgService = repository.channelEpgService
                        started = true
                        // The refresh call is wrapped in a suspend lambda and started with this
                        // object as its continuation, so a suspension resumes back here through
                        // invokeSuspend.
                        if ((suspend { channelEpgService.forceRefreshEpg() }).startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                }
                return Unit
            }
        }
    }
}
