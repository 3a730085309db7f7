/*
 * Models a user's subscription state; only the subscribed case carries the purchases behind it.
 */
package net.soldenia.core.services.billing

import com.android.billingclient.api.Purchase

sealed class SubscriptionStatus {

    data object Canceled : SubscriptionStatus()
    data object NotSubscribed : SubscriptionStatus()
    data class Subscribed(val purchases: List<Purchase>) : SubscriptionStatus()
}
