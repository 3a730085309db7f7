/*
 * Runs a suspending block, given as a function that takes a continuation, as a two-argument
 * suspend lambda started with a CoroutineScope. The mode byte is carried into every instance
 * create builds. started records whether the block has been invoked, so the first invokeSuspend
 * runs it and any later resume only returns. Modes 2 and 3 complete with Unit and discard the
 * block's value. The other modes return the block's own result, or the value it is later resumed
 * with.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SuspendWrapperCoroutine(
    val mode: Byte,
    cm: Continuation<*>?,
    val block: Function1<Continuation<Any?>, Any?>
) : SuspendLambda(2, cm), Function2<Any?, Any?, Any?> {
    /**
     * Once true, a resume only rethrows a failed result and never calls block again.
     */
    var started: Boolean = false

    override fun create(
        p1: Any?,
        p2: Continuation<*>
    ): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return when (this.mode.toInt()) {
            // Modes 0 to 3 are kept as they are, and any other mode becomes 4, which behaves like
            // modes 0 and 1.
            0 -> SuspendWrapperCoroutine(0, p2, this.block)

            1 -> SuspendWrapperCoroutine(1, p2, this.block)

            2 -> SuspendWrapperCoroutine(2, p2, this.block)

            3 -> SuspendWrapperCoroutine(3, p2, this.block)

            else -> SuspendWrapperCoroutine(4, p2, this.block)
        } as Continuation<Unit>
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // The scope is only cast, not passed to the block, so a non-CoroutineScope argument fails
        // here with ClassCastException.
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<Any?>
        return when (this.mode.toInt()) {
            // Every branch does the same thing: it builds a fresh instance bound to the completion
            // and starts it at once with Unit.
            0 -> (create(scope, completion) as SuspendWrapperCoroutine).invokeSuspend(Unit)
            1 -> (create(scope, completion) as SuspendWrapperCoroutine).invokeSuspend(Unit)
            2 -> (create(scope, completion) as SuspendWrapperCoroutine).invokeSuspend(Unit)
            3 -> (create(scope, completion) as SuspendWrapperCoroutine).invokeSuspend(Unit)
            else -> (create(scope, completion) as SuspendWrapperCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (mode.toInt()) {
            0 -> {
                if (started) {
                    ResultKt.throwOnFailure(result)
                    result
                } else {
                    ResultKt.throwOnFailure(result)
                    started = true
                    // The block receives this instance as its continuation. If it suspends, the
                    // value it is later resumed with becomes this lambda's result through the
                    // started branch.
                    block.invoke(this)
                }
            }
            1 -> {
                if (started) {
                    ResultKt.throwOnFailure(result)
                    result
                } else {
                    ResultKt.throwOnFailure(result)
                    started = true
                    block.invoke(this)
                }
            }
            2 -> {
                if (started) {
                    ResultKt.throwOnFailure(result)
                    Unit
                } else {
                    ResultKt.throwOnFailure(result)
                    started = true
                    // COROUTINE_SUSPENDED passes through so the caller suspends. Any other value
                    // from the block is replaced with Unit.
                    if (block.invoke(this) === suspended) suspended else Unit
                }
            }
            3 -> {
                if (started) {
                    ResultKt.throwOnFailure(result)
                    Unit
                } else {
                    ResultKt.throwOnFailure(result)
                    started = true
                    if (block.invoke(this) === suspended) suspended else Unit
                }
            }
            else -> {
                if (started) {
                    ResultKt.throwOnFailure(result)
                    result
                } else {
                    ResultKt.throwOnFailure(result)
                    started = true
                    block.invoke(this)
                }
            }
        }
    }
}
