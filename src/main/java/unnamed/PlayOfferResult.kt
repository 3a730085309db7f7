package unnamed

import net.soldenia.core.repository.model.InAppPurchase

/**
 * Outcome of the channel offers check (MultiTypeHolder.checkOffers, the default channel offers
 * checker): the user already holds the subscription, no offer can be sold, in-app offers to buy,
 * or offers sold outside the app, where the caller keeps the channel's own access.
 */
sealed class PlayOfferResult {
    object Subscribed : PlayOfferResult()

    class NoOfferAvailable(@JvmField val error: TextResource) : PlayOfferResult()

    class OfferAvailable(@JvmField val offer: List<InAppPurchase>) : PlayOfferResult()

    class NoChange(@JvmField val channelId: String) : PlayOfferResult()
}
