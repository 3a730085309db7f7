/*
 * Forwards local and suspending portal lookups to the ServicePlanProvider that init stores; either
 * lookup called before init throws, because the provider is lateinit.
 */
package net.soldenia.core.services

import net.soldenia.core.repository.model.Portal
import net.soldenia.core.services.providers.ServicePlanProvider

/**
 * Portal service, used to get data about certain [Portal]
 */
object PortalService {
  private lateinit var provider: ServicePlanProvider

  fun init(provider: ServicePlanProvider) {
    this.provider = provider
  }

  fun getLocalPortalById(portalId: String): Portal? = provider.getLocalPortalById(portalId)

  suspend fun getPortalById(portalId: String): Portal? = provider.getPortalById(portalId)
}
