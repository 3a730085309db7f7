package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import net.soldenia.android.ui.settings.subscriptions.details.unsubscribe.UnsubscribeActivity
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.SubscriptionRepository
import net.soldenia.core.repository.model.ChannelOfferType

/**
 * The unsubscription with the purchase code (UnsubscribeActivity): a TV channel offer
 * ([unsubscribe]) or an SVOD service ([unsubscribeChannel]); the server checks the code, wrong codes
 * and bans go through BanRetryPresenter.makeApiCall, the outcome goes to [view].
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
        // a wrong code or a ban goes to the screen's attempts and ban (makeApiCall), another error to onError
        val done = makeApiCall { SubscriptionRepository.unsubscribeOffer(id, type, code, now) ?: throw ApiException() }
        if (done != null) view.onUnsubscribeSuccessful()
    }

    /** Unsubscribes the SVOD service [serviceId] with [code]. */
    suspend fun unsubscribeChannel(serviceId: String, code: String) {
        val done = makeApiCall { SubscriptionRepository.unsubscribeService(serviceId, code) ?: throw ApiException() }
        if (done == true) view.onUnsubscribeSuccessful()
    }

    /** Tries are left: the code can be typed. */
    override suspend fun processRequest(attemptsLeft: Int) {
        view.onCodeAvailable()
    }

    override fun onError(error: ApiException) {
        view.onUnsubscribeError(error)
    }
}
