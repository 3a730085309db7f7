/*
 * Pairs a product's details with the offer token to buy it with.
 */
package net.soldenia.core.services.billing

import com.android.billingclient.api.ProductDetails

data class SubscriptionPlan(val product: ProductDetails, val offerToken: String)
