/*
 * Exposes subscription data from a ServicePlanEpgProvider that init must set before any other
 * member is used, since provider is lateinit.
 */
package net.soldenia.core.services

import net.soldenia.core.services.providers.ServicePlanEpgProvider
import kotlinx.coroutines.flow.Flow

object SubscriptionService {
    lateinit var provider: ServicePlanEpgProvider

    /**
     * Returns null when the key is absent; a non-String value makes the cast throw.
     */
    fun getCanalPlusSubscription() =
        provider.subscriptions["CANAL_PLUS_KEY"] as String?

    val subscriptionsFlow: Flow<Map<String, Any>>
        get() = provider.subscriptionsFlow

    fun init(provider: ServicePlanEpgProvider) {
        this.provider = provider
    }
}
