/*
 * Passes the owner's eventFlow and [value] to Assertions.collectInto, written as a one-step
 * suspend lambda state machine. invoke creates a fresh instance carrying the same owner, value and
 * switch, then runs invokeSuspend with Unit. The boolean field separates the first run, which
 * starts the call, from a resumption, which only rethrows a failed result and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that hands [value] to the owner's event flow; both variants
 * selected by [switch] do the same work.
 */
@Suppress(
    "UNCHECKED_CAST",
    "KotlinConstantConditions",
)
class StateCollectCoroutine(val `owner`: PlayerViewModel3, val `value`: GridRef, completion: Continuation<Any?>?, val `switch`: Byte) :
    SuspendLambda(2, completion),
    (Any?, Continuation<Unit>) -> Any? {
    /**
     * Set to true just before collectInto, so a later resume of this instance lands in the result
     * branch instead of starting again.
     */
    var boolean: Boolean = false

    /**
     * create keeps switch, so a copy runs the same branch as the instance it came from; the scope
     * argument itself is not stored.
     */
    override fun create(`object`: Any?, continuation: Continuation<*>): Continuation<Unit> = if(`switch`.toInt() == 0) StateCollectCoroutine(
        `owner`, `value`, continuation as Continuation<Any?>, 0
    ) else StateCollectCoroutine(
        `owner`, `value`, continuation as Continuation<Any?>, 1
    )

    /**
     * The first argument must be a CoroutineScope, or the cast throws before any work is done.
     */
    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? = if(this.`switch`.toInt() == 0) (create(p1 as CoroutineScope, p2) as StateCollectCoroutine).invokeSuspend(Unit) else (create(p1 as CoroutineScope, p2) as StateCollectCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(`object`: Any?): Any? {
        val playerViewModel3 = this.`owner`
        val state = this.`value`

        val k: Boolean = boolean
        if(`switch`.toInt() == 0) {
            if(k) {
                if(k) {
                    ResultKt.throwOnFailure(`object`)
                } else {
                    CoroutineErrors.error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            } else {
                ResultKt.throwOnFailure(`object`)
                val collector = playerViewModel3.eventFlow
                boolean = true

                // COROUTINE_SUSPENDED from collectInto is passed straight up, and this object is
                // resumed later with its result.
                if(Assertions.collectInto(collector, state, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        } else {
            if(k) {
                if(k) {
                    ResultKt.throwOnFailure(`object`)
                } else {
                    CoroutineErrors.error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            } else {
                ResultKt.throwOnFailure(`object`)
                val collector2 = playerViewModel3.eventFlow
                boolean = true

                if(Assertions.collectInto(collector2, state, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }
    }
}
