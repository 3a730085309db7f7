/*
 * Fetches subscriptions from the owner's repository as a coroutine body: kind 0 calls
 * getSvodSubscriptions and any other kind calls getTvSubscriptions. The repository result is
 * returned directly, or after resumption when the call suspends.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import net.soldenia.core.repository.SubscriptionRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SubscriptionsFetchSuspend(
    val owner: SubscriptionsViewModel,
    completion: Continuation<*>?,
    val kind: Byte,
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<*>) -> Any? {
    var resumed = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The kind is normalised, so any value other than 0 becomes 1.
        return SubscriptionsFetchSuspend(this.owner, completion, if (this.kind.toInt() == 0) 0 else 1)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        return (create(scope, completion) as SubscriptionsFetchSuspend).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var output = result

        if (this.resumed) {
            ResultKt.throwOnFailure(output)
        } else {
            ResultKt.throwOnFailure(output)
            val repository: SubscriptionRepository = this.owner.subscriptionRepository

            // Set before the call so that, after a suspension, the resumed invokeSuspend skips the
            // fetch and returns the delivered value.
            this.resumed = true
            val fetchReplay = if (this.kind.toInt() == 0) {
                (suspend { repository.getSvodSubscriptions() }).startCoroutineUninterceptedOrReturn(this)
            } else {
                (suspend { repository.getTvSubscriptions() }).startCoroutineUninterceptedOrReturn(this)
            }

            if (fetchReplay == suspended) {
                return suspended
            }
            output = fetchReplay
        }
        // Returns the repository result unchanged; failures are raised by throwOnFailure instead.
        return output
    }
}
