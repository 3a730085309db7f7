/*
 * Wraps the subscription endpoints: channel offers, SVOD offers and subscriptions, TV
 * subscriptions, and subscribing to or unsubscribing from offers and services. Each method sends
 * one request through safeApiCall with its own error tag, takes the envelope's data and checks its
 * success flag before using the result. On failure the read methods give null or an empty list,
 * while channelOffers and the write methods also pass the envelope to ErrorReporter.report. The
 * two offer write methods load any returned token into TokenService.rightsToken, so that stored
 * token changes only after a successful offer change.
 */
package net.soldenia.core.repository

import android.util.Log
import net.soldenia.core.repository.model.ChannelOffer
import net.soldenia.core.repository.model.ChannelOfferState
import net.soldenia.core.repository.model.ChannelOfferType
import net.soldenia.core.repository.model.SVodOffer
import net.soldenia.core.repository.model.SvodSubscriptionsResponse
import net.soldenia.core.repository.model.TvSubscription
import net.soldenia.core.services.TokenService
import net.soldenia.core.repository.api.SubscriptionApi
import net.soldenia.core.repository.model.SubscribeOfferBody
import net.soldenia.core.repository.model.SubscribeServiceBody
import net.soldenia.core.repository.model.UnSubscribeOfferBody
import net.soldenia.core.repository.model.UnsubscribeServiceBody
import unnamed.ErrorReporter

object SubscriptionRepository : BaseRepository() {
    /** The offers and subscriptions are the user's: through authInstance. */
    private val api: SubscriptionApi get() = RetrofitClient.authInstance.create(SubscriptionApi::class.java)

    suspend fun channelOffers(channelId: String): List<ChannelOffer>? {
        val errorTag = "Error SubscriptionRepository channelOffers"

        Log.i("SubscriptionRepository", "Get channel offers for channelid: $channelId")
        // Plain let, not ?.let, runs even when the call or its data is null, so a missing envelope
        // is reported too. A successful envelope with a null result gives an empty list, which
        // lets callers tell "no offers" (empty) from failure (null).
        return safeApiCall({ api.getChannelOffers(channelId) }, errorTag)
            ?.data
            .let {
                if (it != null && it.success) return it.result ?: emptyList()
                ErrorReporter.report(it, errorTag)
                null
            }
    }

    suspend fun getSvodOffers(providerId: String?): List<SVodOffer> {
        Log.i("SubscriptionRepository", "Get SvodOffers")
        // A null providerId is sent as the empty string. Every failure path ends in an empty list,
        // so callers cannot tell a failed request from a provider with no offers.
        return safeApiCall({ api.getSvodOffers(providerId.orEmpty()) }, "Error SubscriptionRepository getSvodOffers", true)
            ?.data
            ?.takeIf { it.success }
            ?.result ?: emptyList()
    }

    suspend fun getSvodSubscriptions(): SvodSubscriptionsResponse? {
        Log.i("SubscriptionRepository", "Get SvodSubscriptions")
        return safeApiCall({ api.getSvodSubscriptions() }, "Error SubscriptionRepository getSvodSubscriptions")
            ?.data
            ?.takeIf { it.success }
            ?.result
    }

    suspend fun getTvSubscriptions(): List<TvSubscription>? {
        Log.i("SubscriptionRepository", "Get Subscriptions")
        return safeApiCall({ api.getTvSubscriptions() }, "Error SubscriptionRepository getSubscriptions")
            ?.data
            ?.takeIf { it.success }
            ?.result?.filterNot { it.state == ChannelOfferState.UNKNOWN }
    }

    suspend fun subscribeOffer(offerId: String, offerType: ChannelOfferType, code: String?): Unit? {
        val errorTag = "Error SubscriptionRepository subscribeOffer"

        // The code is never logged in clear: it shows as *** when present and as null when absent.
        Log.i("SubscriptionRepository", "Subscribe offer: $offerId, $offerType - with code ${code?.let { "***" }}")
        return safeApiCall({ api.subscribeOffer(SubscribeOfferBody(offerId, offerType, code.orEmpty())) }, errorTag, canHandleApiException = true)
            ?.data
            .let {
                if (it != null && it.success) {
                    // The token is loaded only if the result carries one, and Unit is returned
                    // either way.
                    it.result?.token?.let { token -> TokenService.rightsToken.load(token) }
                    return Unit
                }
                ErrorReporter.report(it, errorTag)
                null
            }
    }

    suspend fun subscribeService(serviceId: String, description: String?, offerId: Int, price: Int, purchaseCode: String?): Boolean? {
        val errorTag = "Error SubscriptionRepository subscribeService"
        return safeApiCall({ api.subscribeService(SubscribeServiceBody(serviceId, description.orEmpty(), offerId, price, purchaseCode.orEmpty())) }, errorTag)
            ?.data
            .let {
                // This path can only return true because success was just checked, so the result
                // is true or null and never false.
                if (it != null && it.success) return it.success
                ErrorReporter.report(it, errorTag)
                null
            }
    }

    suspend fun unsubscribeOffer(offerId: String, offerType: ChannelOfferType, code: String?, now: Boolean): Unit? {
        val errorTag = "Error SubscriptionRepository channelOffers"

        Log.i("SubscriptionRepository", "Unubscribe offer: $offerId, $offerType - with code ${code?.let { "***" }} - now $now")
        return safeApiCall({ api.unSubscribeOffer(UnSubscribeOfferBody(offerId, offerType, code.orEmpty(), now)) }, errorTag, canHandleApiException = true)
            ?.data
            .let {
                if (it != null && it.success) {
                    it.result?.token?.let { token -> TokenService.rightsToken.load(token) }
                    return Unit
                }
                ErrorReporter.report(it, errorTag)
                null
            }
    }

    suspend fun unsubscribeService(serviceId: String, code: String): Boolean? {
        val errorTag = "Error SubscriptionRepository unsubscribeService"
        // Unlike the other write methods, code is non-null here and is sent unchanged.
        return safeApiCall({ api.unsubscribeService(UnsubscribeServiceBody(serviceId, code)) }, errorTag, canHandleApiException = true)
            ?.data
            .let {
                if (it != null && it.success) return it.success
                ErrorReporter.report(it, errorTag)
                null
            }
    }
}
