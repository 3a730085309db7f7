/*
 * Implements a two-argument suspending lambda as a hand-built state machine. invoke builds a fresh
 * copy through create and runs invokeSuspend, which passes straight to applyState. On the first
 * run applyState starts one of three jobs chosen by mode and passes itself as the continuation. A
 * later resumption only rethrows a failed result and finishes with Unit.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DataSyncLambda(
    private val scope: ScopeOwner,
    private val source: DataSource,
    completion: Continuation<*>?,
    private val mode: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set before the job is launched, so the resumption after a suspension takes the completing
     * branch instead of starting the job a second time.
     */
    private var started = false

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
        DataSyncLambda(scope, source, completion, mode)
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (create(receiver, completion as Continuation<*>?) as DataSyncLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        return applyState(result)
    }

    // Starts the work selected by mode once; returns COROUTINE_SUSPENDED while it is pending.
    private fun applyState(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when {
            started -> {
                ResultKt.throwOnFailure(result)
            }
            else -> {
                ResultKt.throwOnFailure(result)
                started = true
                val outcome = when (mode) {
                    0.toByte() -> {
                        ScopeRunner.runScoped(DispatchingSuspendLambda(scope, source, null, 9), this)
                    }
                    1.toByte() -> {
                        ScopeHelper.runBlock(scope, ScopedCoroutine(source, null), this)
                    }
                    else -> {
                        CallbackDispatcher.dispatch(scope, SourceKeyLambda(source, 0), SourceEntryLambda(source, 0), SourceEntryLambda(source, 1), ContentLambda3(source, 26), this)
                    }
                }
                // Only a suspended outcome is passed up; any other outcome ends the lambda with
                // Unit, with the job's own value dropped.
                if (outcome === suspended) return suspended
            }
        }
        return Unit
    }
}
