/*
 * Returns in-app purchase offers from the ServicePlanProvider stored by init. init must run before
 * getOffers, because reading the lateinit field earlier throws
 * UninitializedPropertyAccessException.
 */
package net.soldenia.core.services

import net.soldenia.core.repository.model.InAppPurchaseOffer
import net.soldenia.core.services.providers.ServicePlanProvider

object InAppPurchaseOffersService {
    private lateinit var servicePlanProvider: ServicePlanProvider

    suspend fun getOffers(): List<InAppPurchaseOffer> {
        return servicePlanProvider.getInAppPurchaseOffers()
    }

    fun init(provider: ServicePlanProvider) {
        this.servicePlanProvider = provider
    }

}
