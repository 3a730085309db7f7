/*
 * Callbacks that the channel subscription presenter drives on its screen.
 */
package net.soldenia.android.ui.main.channels.live.subscription

import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.ChannelOffer
import unnamed.ErrorText

interface ChannelSubscriptionContract {

    fun isLoading(isLoading: Boolean)

    fun showChannelOffers(offers: List<ChannelOffer>)

    fun onError(apiException: ApiException)

    /**
     * alreadySubscribed defaults to false, which makes the screen close with no result.
     */
    fun onErrorMessage(errorMessage: ErrorText, alreadySubscribed: Boolean = false)

}
