/*
 * Looks up live packs from the ServicePlanProvider stored by init, which must be called before any
 * lookup.
 */
package net.soldenia.core.services

import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.model.Pack
import net.soldenia.core.services.providers.ServicePlanProvider

object LivePackService {

    private lateinit var provider: ServicePlanProvider

    fun init(provider: ServicePlanProvider) {
        this.provider = provider
    }

    suspend fun getPack(id: String): Pack? {
        val packs = provider.getPacks()
        return packs.values.firstOrNull { it.externalId == id }
            ?: run {
                RetrofitClient.evictCacheEntry("v6/service_plan")
                provider.getServicePlan()
                provider.getPacks().values.firstOrNull { it.externalId == id }
            }
    }

    suspend fun getPacks(): Map<String, Pack> {
        return provider.getPacks()
    }
}
