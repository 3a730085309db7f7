package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.soldenia.android.ui.main.channels.live.subscription.code.EnterPurchaseCodeActivity
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.SubscriptionRepository
import net.soldenia.core.repository.model.ChannelOffer

/**
 * The subscription to a channel offer with the purchase code (EnterPurchaseCodeActivity): checks
 * that a code exists (else the code creation opens), then subscribes the offer with the typed code;
 * the server checks the code, wrong codes and bans go through BanRetryPresenter.makeApiCall.
 */
class EnterPurchaseCodePresenter private constructor(
    val view: EnterPurchaseCodeActivity,
    private val checker: PurchaseCodeChecker,
) : BanRetryPresenter(view, view, checker, CoroutineScope(Dispatchers.Main), CoroutineScope(Dispatchers.IO)) {

    constructor(view: EnterPurchaseCodeActivity) : this(view, PurchaseCodeChecker(view, Dispatchers.IO))

    /** The screen starts (or a code was just created): checks that the user has a purchase code. */
    fun onCreate() {
        launch { checker.checkCodeAvailability() }
    }

    /** The user lost the code: the code creation opens. */
    fun onCreateCodeClick() {
        view.onCreateCodeRequired()
    }

    /** Subscribes [offer] with [code]; the screen is told the outcome. */
    fun subscribePurchaseCode(offer: ChannelOffer, code: String) {
        val offerId = offer.id
        val offerType = offer.type
        if (offerId == null || offerType == null) {
            view.subscribeError(ApiException())
            return
        }
        launch {
            // a wrong code or a ban goes to the screen's attempts and ban (makeApiCall), another error to onError
            val done = makeApiCall { SubscriptionRepository.subscribeOffer(offerId, offerType, code) ?: throw ApiException() }
            if (done != null) view.subscribeSuccess()
        }
    }

    /** Tries are left: the code can be typed. */
    override suspend fun processRequest(attemptsLeft: Int) {
        view.onCodeAvailable()
    }

    override fun onError(error: ApiException) {
        view.subscribeError(error)
    }
}
