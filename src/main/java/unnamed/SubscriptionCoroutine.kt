/*
 * Checks which of a view model's in-app offers are already subscribed and starts follow-up work in
 * the view model's scope. It collects the offers' product ids and asks the BillingService for
 * their status. A Subscribed result launches one MultiActionCoroutine per purchase, passing its
 * token; any other result launches refreshOffers. The requested flag records that the status call
 * was made, so a resumed call goes straight to handling the result.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlin.coroutines.Continuation
import net.soldenia.core.repository.model.InAppPurchase
import net.soldenia.core.services.billing.BillingService
import net.soldenia.core.services.billing.SubscriptionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.lifecycle.viewModelScope

class SubscriptionCoroutine(
    val checker: SubscriptionOffersViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var requested: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SubscriptionCoroutine(checker, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SubscriptionCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = result
        val started = this.requested
        if (started) {
            if (!started) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            // A null offer list fails the way an unset lateinit property would, before any billing
            // call.
            val offers = checker.inAppPurchaseOffers
                ?: throw UninitializedPropertyAccessException("lateinit property inAppPurchaseOffers has not been initialized")
            // Collected into a set, so offers that share a product id are checked once.
            val productIds = offers.map { purchase: InAppPurchase -> purchase.productId }.toSet()
            val service: BillingService = checker.billingService;
            this.requested = true;
            outcome = (suspend { service.checkSubscriptionStatus(productIds) }).startCoroutineUninterceptedOrReturn(this)
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }

        val status = outcome as SubscriptionStatus?
        if (status is SubscriptionStatus.Subscribed) {
            for (purchase in status.purchases) {
                val purchaseToken: String = purchase.purchaseToken
                // Each launch is independent and not awaited; this coroutine returns Unit right
                // after starting them. An empty purchase list launches nothing.
                this.checker.viewModelScope.launch(
                    block = MultiActionCoroutine(this.checker, purchaseToken, null, 8) as suspend CoroutineScope.() -> Unit,
                )
            }
        } else {
            // Also taken for a null status, since null is not Subscribed.
            this.checker.viewModelScope.launch(
                block = { checker.refreshOffers() },
            )
        }
        return Unit;
    }

}
