package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.soldenia.android.ui.settings.subscriptions.details.unsubscribe.UnsubscribeActivity
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.SubscriptionRepository
import net.soldenia.core.repository.model.ChannelOfferType

/**
 * The unsubscription with the purchase code (UnsubscribeActivity): a TV channel offer
 * ([unsubscribe]) or an SVOD service ([unsubscribeChannel]); the server checks the code, wrong codes
 * and bans go through BanRetryPresenter, the outcome goes to [view].
 */
class UnsubscribePresenter(val view: UnsubscribeActivity) : BanRetryPresenter(
    view,
    view,
    PurchaseCodeChecker(view, Dispatchers.IO),
    CoroutineScope(Dispatchers.Main),
    CoroutineScope(Dispatchers.IO),
) {
    /** Unsubscribes the offer [id] of [type] with [code]; [now]: at once rather than at the end of the period. */
    suspend fun unsubscribe(id: String, type: ChannelOfferType, code: String, now: Boolean) {
        try {
            val done = withContext(Dispatchers.IO) { SubscriptionRepository.unsubscribeOffer(id, type, code, now) }
            if (done != null) view.onUnsubscribeSuccessful() else view.onUnsubscribeError(ApiException())
        } catch (error: ApiException) {
            onError(error)
        }
    }

    /** Unsubscribes the SVOD service [serviceId] with [code]. */
    suspend fun unsubscribeChannel(serviceId: String, code: String) {
        try {
            val done = withContext(Dispatchers.IO) { SubscriptionRepository.unsubscribeService(serviceId, code) }
            if (done == true) view.onUnsubscribeSuccessful() else view.onUnsubscribeError(ApiException())
        } catch (error: ApiException) {
            onError(error)
        }
    }

    /** Tries are left: the code can be typed. */
    override suspend fun processRequest(attemptsLeft: Int) {
        view.onCodeAvailable()
    }

    override fun onError(error: ApiException) {
        view.onUnsubscribeError(error)
    }
}
