/*
 * Lists the access states of a VOD and derives one of them from purchase, expiry and subscription
 * facts. Every state except LOCKED is playable.
 */
package net.soldenia.core.model.vod

import java.util.concurrent.TimeUnit
import net.soldenia.core.repository.RightsToken
import net.soldenia.core.repository.model.Provider
import unnamed.DateUtils

enum class VodState {
    FREE,
    PURCHASED,
    RENTED,
    SUBSCRIBED,
    LOCKED;

    val isPlayable: Boolean
        get() = this != LOCKED

    companion object {
        private fun isSubscribedToAnyService(
            rightsToken: RightsToken,
            providers: List<Provider>?
        ): Boolean {
            // Providers without a serviceName are dropped, and a null list is passed on as null.
            return rightsToken.isSubscribedToAnyService(providers?.mapNotNull { it.serviceName })
        }

        fun getVodState(
            freeProviders: List<Provider>?,
            paidProviders: List<Provider>?,
            expirationTimeSecs: Long?,
            hasPurchaseId: Boolean,
            hasSvodOfferId: Boolean,
            rightsToken: RightsToken
        ): VodState {
            val isExpired = DateUtils.isExpired(expirationTimeSecs, TimeUnit.SECONDS)
            // Order decides the result. A purchase with no expiry is PURCHASED, and an unexpired
            // one is RENTED. An expired rental falls through to the subscription checks. Both of
            // those need an SVOD offer id, and FREE is tested before SUBSCRIBED.
            return when {
                hasPurchaseId && expirationTimeSecs == null -> PURCHASED
                hasPurchaseId && !isExpired -> RENTED

                hasSvodOfferId &&
                    isSubscribedToAnyService(rightsToken, freeProviders) -> FREE
                hasSvodOfferId &&
                    isSubscribedToAnyService(rightsToken, paidProviders) -> SUBSCRIBED

                else -> LOCKED
            }
        }
    }
}
