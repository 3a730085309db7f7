package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.android.ui.main.channels.live.subscription.ChannelSubscriptionContract
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.SubscriptionRepository
import net.soldenia.core.services.TokenService

/**
 * Loads the offers of a channel for the channel offers screen: the rights token is refreshed
 * first, so the offers match the user's current rights, then the offers are shown; a failed
 * request or a channel without offers ends the screen with a message.
 */
class ChannelSubscriptionPresenter(val view: ChannelSubscriptionContract) : BasePresenter() {
    fun getChannelOffers(channelId: String) {
        launch {
            val offers = withContext(Dispatchers.IO) {
                try {
                    TokenService.rightsToken.refresh(false)
                } catch (e: ApiException) {
                    EventLogger.logError("ChannelSubscriptionPresenter", "Failed to refresh rights token", e)
                }
                SubscriptionRepository.channelOffers(channelId)
            }
            view.isLoading(false)
            when {
                offers == null -> view.onErrorMessage(ErrorText(R.string.error_generic), false)
                offers.isEmpty() -> view.onErrorMessage(ErrorText(R.string.channel_subscription_no_offers_found), false)
                else -> view.showChannelOffers(offers)
            }
        }
    }
}
