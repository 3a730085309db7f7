/*
 * Implements a two-argument suspend lambda as a hand-written state machine whose behavior depends
 * on [switch]. invoke builds a fresh instance through create, storing the first argument in
 * `object`, and then runs invokeSuspend with Unit. With switch 0 the stored value is a
 * FlowCollector that gets ChannelSignal.DONE emitted once; any other switch finishes at once with
 * Unit. The boolean field records that the emit has been started, so a resumption only rethrows a
 * failure and returns Unit.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import net.soldenia.core.services.ChannelEpgService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// One suspend lambda class whose body is chosen by [switch].
@Suppress(
    "UNCHECKED_CAST",
    "KotlinConstantConditions",
)
class ChannelFlowCoroutine(arity: Int, completion: Continuation<Any?>?, val `switch`: Byte) :
    SuspendLambda(arity, completion), (Any?, Continuation<Unit>) -> Any? {
    /**
     * False until the first run starts the emit; a resumed call sees true and goes straight to
     * checking the result.
     */
    var boolean: Boolean = false
    /**
     * Argument captured by create; for switch 0 it is read once as the collector and cleared
     * before the emit starts.
     */
    var `object`: Any? = null

    override fun create(`object`: Any?, continuation: Continuation<*>): Continuation<Unit> {
        when (this.`switch`.toInt()) {
            0 -> {
                val flowCollector = ChannelFlowCoroutine(
                    2,
                    continuation as Continuation<Any?>,
                    0
                )
                flowCollector.`object` = `object`
                return flowCollector
            }

            else -> {
                val continuationClone = ChannelFlowCoroutine(
                    2,
                    continuation as Continuation<Any?>,
                    2
                )
                continuationClone.`object` = `object`
                return continuationClone
            }
        }
    }

    /**
     * Each variant casts its argument to the expected type (b93, CoroutineScope or String) and
     * starts the body with Unit.
     */
    override fun invoke(`object`: Any?, continuation: Continuation<Unit>): Any? {
        when (this.`switch`.toInt()) {
            // The FlowCollector cast happens before create, so an argument of another type fails
            // with ClassCastException here rather than inside the body.
            0 -> return (create(
                `object` as FlowCollector<Any?>,
                continuation,
            ) as ChannelFlowCoroutine).invokeSuspend(Unit)

            else -> return (create(`object`, continuation) as ChannelFlowCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(`object`: Any?): Any? {
        when (this.`switch`.toInt()) {
            0 -> {
                val callbackStatusFlow = this.`object`
                val flowCollector = callbackStatusFlow as FlowCollector<Any?>?
                val state = this.boolean

                if (state) {
                    if (state) {
                        ResultKt.throwOnFailure(`object`)
                    } else {
                        CoroutineErrors.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    // First run: throwOnFailure rethrows if the incoming result is a failure, then
                    // the field is cleared so this object no longer references the collector while
                    // suspended.
                    ResultKt.throwOnFailure(`object`)
                    this.`object` = null
                    this.boolean = true

                    // If emit suspends, COROUTINE_SUSPENDED is passed up and this same object is
                    // resumed later with emit's result, entering the branch where state is true.
                    if ((suspend { flowCollector!!.emit(ChannelSignal.DONE) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            else -> return Unit
        }
    }
}
