/*
 * A three-argument suspend lambda over a ValueCollector whose mode picks one of two actions:
 * forward the merged update flows of the receiver's two sources, or refresh the first source and
 * emit null. invoke builds a fresh instance per call, stores the collector and value in it, and
 * starts its state machine. invokeSuspend runs once up to the emit, and if that suspends it runs
 * again on resume with the resumed flag set, only to rethrow or return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class CollectingSuspendLambda(
    private val mode: Byte,
    completion: Continuation<Any?>?,
    private val receiver: PlayerViewModel3
) : SuspendLambda(3, completion), Function3<ValueCollector, Any?, Continuation<Any?>, Any?> {

    /**
     * Set before the suspending call, so a resume skips the work and only rethrows a failure or
     * returns.
     */
    private var resumed: Boolean = false
    private var flowCollector: ValueCollector? = null
    private var value: Any? = null

    /**
     * Each call gets its own instance, so separate invocations never share collector or value
     * state.
     */
    override fun invoke(flowCollector: ValueCollector, value: Any?, completion: Continuation<Any?>): Any? {
        val collector = CollectingSuspendLambda(mode, completion, receiver)
        collector.flowCollector = flowCollector
        collector.value = value
        return collector.invokeSuspend(Result.success(Unit))
    }

    // Mode 0 forwards the merged updates of both sources; any other mode refreshes the first source and emits null.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val collector = flowCollector
        when (mode) {
            0.toByte() -> {
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flows = arrayOf(receiver.firstSource.updates, receiver.secondSource.updates)
                    val merged = FlowWrappers.wrap(FlowMerging.merge(ArrayViews.asList(flows)))
                    // The fields are cleared before suspending so the waiting instance no longer
                    // references them; the local copy is still used below.
                    flowCollector = null
                    value = null
                    resumed = true
                    // COROUTINE_SUSPENDED is passed up so the caller suspends; the later resume
                    // lands in the resumed branch.
                    if (FlowCalls.emitAll(collector, merged, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    receiver.firstSource.refresh()
                    flowCollector = null
                    value = null
                    resumed = true
                    // A ThrowingValueCollector ends the call with its stored failure instead of
                    // receiving the null emission, after the refresh above has already run.
                    if (collector is ThrowingValueCollector) {
                        throw collector.failure
                    }
                    // The collector comes from the field set by invoke, so invoke must run before
                    // invokeSuspend.
                    if (collector!!.emit(null, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
