/*
 * Lists the signals a billing connection and purchase flow can report, so a receiver can match on
 * every connection state and purchase result exhaustively.
 */
package net.soldenia.core.services.billing

import com.android.billingclient.api.Purchase

sealed class BillingServiceEvent {
    data object OnReady : BillingServiceEvent()
    data object OnServiceError : BillingServiceEvent()
    data object OnServiceUnavailable : BillingServiceEvent()
    data object OnServiceDisconnected : BillingServiceEvent()

    data object OnPurchaseError : BillingServiceEvent()
    data object OnPurchaseCanceled : BillingServiceEvent()
    /**
     * Only this case carries data: the purchases handed back by the billing library.
     */
    data class OnPurchase(val purchases: List<Purchase>) : BillingServiceEvent()
}
