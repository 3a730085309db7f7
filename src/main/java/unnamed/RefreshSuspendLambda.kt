/*
 * Implements three suspend lambdas over a RefreshManager, chosen by kind: kind 0 calls refresh at
 * Default priority, kind 2 at UserInput priority, and kind 1 takes a Boolean and calls reset when
 * it is false. invoke makes a fresh instance through create and runs invokeSuspend on it. The flag
 * marks whether refresh was already called, so a resumption does not call it again.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Suspend lambdas working on a [RefreshManager]; [kind] selects which one runs. */
class RefreshSuspendLambda(
    @JvmField val manager: RefreshManager,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // Kind 1: the received flag; kinds 0 and 2: whether the refresh was already started.
    @JvmField
    var flag: Boolean = false

    /**
     * Each call returns a new instance with the same manager and kind and the given completion as
     * its parent; only kind 1 keeps the value, which it copies into flag.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val parent = completion as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> RefreshSuspendLambda(manager, parent, 0) as Continuation<Unit>
            1 -> {
                val lambda = RefreshSuspendLambda(manager, parent, 1)
                lambda.flag = value as Boolean
                lambda as Continuation<Unit>
            }
            else -> RefreshSuspendLambda(manager, parent, 2) as Continuation<Unit>
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind.toInt()) {
            // The result of invokeSuspend is returned as is, so it may be COROUTINE_SUSPENDED when
            // the refresh suspends.
            0 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as RefreshSuspendLambda).invokeSuspend(Unit)
            1 -> {
                val received = p1 as Boolean
                (create(received, p2 as Continuation<*>) as RefreshSuspendLambda).invokeSuspend(Unit)
                // Kind 1 returns Unit whatever invokeSuspend produced.
                Unit
            }
            else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as RefreshSuspendLambda).invokeSuspend(Unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // flag is set before refresh because this lambda is passed as refresh's
                    // continuation. When it is resumed, invokeSuspend takes the started path and
                    // only rethrows a failed result instead of refreshing again.
                    flag = true
                    if (manager.refresh(RefreshPriority.Default, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                // Here flag holds the received Boolean, so true does nothing and false resets the
                // manager.
                if (!flag) {
                    manager.reset()
                }
                return Unit
            }
            else -> {
                val started = flag
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    flag = true
                    if (manager.refresh(RefreshPriority.UserInput, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
