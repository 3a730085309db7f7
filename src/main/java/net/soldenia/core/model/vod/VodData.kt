/*
 * Works out how a single VOD can be accessed and packs the result into one immutable VodData. get
 * optionally narrows the VOD to one provider and resolves it. It then looks up a stored purchase
 * for the content and picks the best SVOD offer among the subscribed providers. It sorts the
 * providers into those that have an unpriced SVOD offer and all the others, and passes these facts
 * to VodState.getVodState.
 */
package net.soldenia.core.model.vod

import net.soldenia.core.repository.RightsToken
import net.soldenia.core.repository.model.Provider
import net.soldenia.core.repository.model.VodFormat
import net.soldenia.core.repository.model.VodOffer
import net.soldenia.core.repository.model.VodOfferType
import net.soldenia.core.repository.model.VodPurchase
import net.soldenia.core.repository.model.page.Vod
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.VodProviderService
import unnamed.resolvePageVod

data class VodData(
    val mappedVod: Vod,
    val state: VodState,
    val purchase: VodPurchase?, // this vod purchase
    val expirationTimeSecs: Long?, // computed from this vod purchase
    val bestSvodOffer: VodOffer?, // highest quality SVOD offer of a subscribed provider
    val isSubscribedToSvodService: Boolean
) {
    companion object {
        suspend fun get(
            vod: Vod,
            filterProviderId: String?,
            sharedPrefService: SharedPrefService,
            vodProviderService: VodProviderService,
            rightsToken: RightsToken
        ): VodData {
            // With a filter set, providerIds and each group's offers keep only that provider, and
            // null lists stay null. Groups left with no offers are kept as empty groups rather
            // than removed.
            val filteredVod = if (filterProviderId != null) {
                vod.copy(
                    providerIds = vod.providerIds?.filter {
                        it == filterProviderId
                    },
                    orderedOfferGroups = vod.orderedOfferGroups?.map { offersGroup ->
                        offersGroup.copy(
                            offers = offersGroup.offers?.filter {
                                it.providerId == filterProviderId
                            }
                        )
                    }
                )
            } else {
                vod
            }

            val filteredMappedVod = resolvePageVod(
                filteredVod,
                vodProviderService
            )

            // find content purchase
            val purchase = vod.contentId?.let {
                sharedPrefService.getVodPurchasedFromContentId(it)
            }

            val subscribedProviders =
                vodProviderService.getSubscribedVodProviders(vod.providerIds ?: emptyList(), rightsToken)

            // keep the SVOD offers of subscribed providers, then pick the best quality
            val bestSvodOffer = filteredMappedVod.orderedOfferGroups?.let { offerGroups ->
                val subscribedProviderIds = subscribedProviders.mapNotNull { it.id }
                // Offers from every group are pooled, and only SVOD offers from subscribed
                // providers are kept. A null format ranks as SD. For example, for SD and HD SVOD
                // offers from a subscribed provider the HD one wins. Ties keep the first offer,
                // and no match gives null.
                offerGroups
                    .flatMap { offersGroup -> offersGroup.offers ?: emptyList() }
                    .filter {
                        it.type == VodOfferType.SVOD && subscribedProviderIds.contains(it.providerId)
                    }
                    .maxByOrNull { (it.format ?: VodFormat.SD).quality }
            }

            val providers = mutableListOf<Provider>()
            val providersWithPolicy = mutableListOf<Provider>()

            filteredMappedVod.providers?.forEach { provider ->
                val isFreeVod = filteredMappedVod.orderedOfferGroups?.run {
                    flatMap { it.offers ?: emptyList() }.find {
                        it.providerId == provider.id &&
                            it.type == VodOfferType.SVOD &&
                            (it.price == null || it.price == 0)
                    }
                } != null
                if (isFreeVod) {
                    providers.add(provider)
                } else {
                    providersWithPolicy.add(provider)
                }
            }

            // expireDate is used first, then maxStartDate. If both are null the result is null,
            // which getVodState treats as a permanent purchase.
            val expirationTimeSecs = purchase?.let {
                purchase.expireDate ?: purchase.maxStartDate
            }

            // Purchase and offer are reduced to whether they carry an id, so a purchase with a
            // null id counts as none.
            val state = VodState.getVodState(
                providers,
                providersWithPolicy,
                expirationTimeSecs,
                purchase?.id != null,
                bestSvodOffer?.id != null,
                rightsToken
            )

            return VodData(
                mappedVod = filteredMappedVod,
                state = state,
                purchase = purchase,
                expirationTimeSecs = expirationTimeSecs,
                bestSvodOffer = bestSvodOffer,
                isSubscribedToSvodService = subscribedProviders.isNotEmpty()
            )
        }
    }
}
