/*
 * Pairs the required subscription and product identifiers read from the snake_case keys
 * subscription_id and product_id.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InAppPurchaseOfferIds(
    @Json(name = "subscription_id") val subscriptionId: String,
    @Json(name = "product_id") val productId: String
)
