/*
 * Resolves VOD providers through a ServicePlanProvider that init must set first, since provider is
 * lateinit. getSubscribedVodProviders looks up each id and keeps only providers whose serviceName
 * the rights token reports as subscribed. mapProvider swaps a provider for the referential's entry
 * with the same id.
 */
package net.soldenia.core.services

import net.soldenia.core.repository.RightsToken
import net.soldenia.core.repository.model.Provider
import net.soldenia.core.services.providers.ServicePlanProvider
import unnamed.EventLogger

object VodProviderService {
    /**
     * Service name of the OQEE Ciné VOD service.
     */
    const val OQEE_CINE_SERVICE_NAME = "freeavod"

    private const val TAG = "VodProviderService"
    private lateinit var provider: ServicePlanProvider

    /**
     * Unknown ids and unsubscribed providers are dropped; the rest keep the input order.
     */
    suspend fun getSubscribedVodProviders(
        providerIds: List<String>,
        rightsToken: RightsToken
    ): List<Provider> = providerIds.mapNotNull { id ->
        getVodProviderById(id)?.takeIf { vodProvider ->
            rightsToken.isSubscribedToService(vodProvider.serviceName)
        }
    }

    suspend fun getVodProviderById(vodProviderId: String?): Provider? {
        // A null id returns null without calling the provider.
        vodProviderId ?: return null
        return provider.getVodProviderById(vodProviderId)
    }

    suspend fun getVodProviderByServiceName(vodProviderServiceName: String?): Provider? = provider
        .getVodProviderByServiceName(vodProviderServiceName)

    fun init(provider: ServicePlanProvider) {
        VodProviderService.provider = provider
    }

    /**
     * Returns the referential's provider with the same [Provider.id], or [provider] itself
     * when it has no id or no such provider is found.
     */
    internal suspend fun mapProvider(provider: Provider): Provider =
        provider.id?.let { providerId ->
            getVodProviderById(
                providerId
            ) ?: run {
                // Logged as an error, but mapping falls back to the given provider instead of
                // failing.
                EventLogger.logError(
                    TAG,
                    "[mapProvider] could not find provider $provider in referential!",
                    null
                )
                provider
            }
        } ?: provider
}
