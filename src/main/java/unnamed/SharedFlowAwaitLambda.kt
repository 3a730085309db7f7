/*
 * A two-argument suspend lambda, run in a CoroutineScope, that collects a SharedFlow and hands
 * each value to a RecordingEventHandler built from the fragment and the mode. create copies the
 * captured fields into a fresh instance, and invoke starts it. invokeSuspend then either suspends
 * inside the collection or reaches the final throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

class SharedFlowAwaitLambda(
    private val sharedFlow: SharedFlow<*>,
    private val source: ComposeFragment,
    completion: Continuation<Any?>?,
    private val mode: Byte
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Set before collection starts, so a resume after suspension takes the first branch and falls
     * through to the throw.
     */
    private var resumed: Boolean = false

    // Collects the shared flow; the collection returning at all is an error.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (resumed) {
            if (!resumed) {
                error("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            // One handler is built per run, and that same instance receives every collected value.
            val collector = RecordingEventHandler(source, null, mode)
            resumed = true
            // The collection starts unintercepted with this lambda as its continuation, and the
            // suspend marker is passed up so the caller suspends.
            if ((suspend { sharedFlow.collect { (collector as suspend (Any?) -> Unit)(it) } }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        throw IllegalStateException("SharedFlow never completes, this call should never return.")
    }

    /**
     * The scope argument is not used, and the new instance starts with resumed false.
     */
    override fun create(value: Any?, completion: Continuation<*>): SharedFlowAwaitLambda {
        return SharedFlowAwaitLambda(sharedFlow, source, completion as Continuation<Any?>, mode)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        (create(scope, completion) as SharedFlowAwaitLambda).invokeSuspend(Result.success(Unit))
        return COROUTINE_SUSPENDED
    }
}
