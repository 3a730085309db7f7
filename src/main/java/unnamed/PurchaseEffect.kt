package unnamed

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import net.soldenia.android.ui.inapppurchase.InAppPurchaseActivity
import net.soldenia.android.ui.login.LoginActivity
import net.soldenia.core.services.TokenService

/**
 * The in-app purchase screen's start (a LaunchedEffect block): connects the billing service, takes
 * the in-app products the opener handed (else the service plan's offers) and handles the billing
 * events for as long as the screen shows (CoroutineTask2.loadInAppOffers).
 */
internal class PurchaseEffect(
    private val viewModel: SubscriptionOffersViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { load() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun load() {
        viewModel.billingService.startService(false)
        // the offers handed by the opener (else the service plan's), then the store's answers as long as the screen shows
        CoroutineTask2().loadInAppOffers(viewModel)
    }
}

/** A chosen offer: starts the store's purchase flow for its plan, for the signed-in user. */
internal class PurchaseAction(
    private val viewModel: SubscriptionOffersViewModel,
    private val activity: InAppPurchaseActivity,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(offer: Any?) {
        val item = offer as SubscriptionOfferItem
        val plan = viewModel.subscriptionPlans[item.productId] ?: return
        viewModel.billingService.purchase(activity, TokenService.rightsToken.userId.orEmpty(), plan.product, plan.offerToken)
    }
}

/** The purchase screen's ways out ([kind]): 0 back to the login screen, 1 back. */
class PurchaseCallback(private val activity: InAppPurchaseActivity, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 0) activity.startActivity(Intent(activity, LoginActivity::class.java))
        activity.finish()
    }
}
