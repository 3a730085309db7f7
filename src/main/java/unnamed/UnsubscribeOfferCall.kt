/*
 * Sends an offer unsubscribe request through the authenticated Retrofit client, wrapping the four
 * arguments in one UnSubscribeOfferBody.
 */
package unnamed

import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.api.SubscriptionApi
import net.soldenia.core.repository.model.ChannelOfferType
import net.soldenia.core.repository.model.UnSubscribeOfferBody

/**
 * Retrofit's create builds a new SubscriptionApi proxy on each call, and the result is what
 * unSubscribeOffer returns.
 */
suspend fun unsubscribeOfferCall(
    offerIdSubToDelete: String,
    subscriptionType: ChannelOfferType,
    id: String,
    canChange: Boolean) =
    RetrofitClient.authInstance.create(
        SubscriptionApi::class.java,
    ).unSubscribeOffer(
        UnSubscribeOfferBody(
            offerIdSubToDelete = offerIdSubToDelete,
            subscriptionType = subscriptionType,
            id = id,
            canChange = canChange
        )
    )
