package net.soldenia.core.services.billing

import unnamed.fn7

/**
 * Canceled and NotSubscribed are distinct states; only Subscribed carries purchases.
 */
sealed class SubscriptionStatus {

    data object Canceled : SubscriptionStatus()
    data object NotSubscribed : SubscriptionStatus()
    data class Subscribed(val purchases: List<fn7>) : SubscriptionStatus()
}
