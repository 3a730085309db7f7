package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for subscribing to a service.
 *
 * @property serviceId   Subscribed service ID
 * @property description Service description
 * @property offerId     Subscription offer identifier
 * @property price       Price of the service
 * @property purchaseCode  Purchase code
 */
@JsonClass(generateAdapter = true)
data class SubscribeServiceBody(
    @Json(name = "service_id")
    val serviceId: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "offer_id")
    val offerId: Int,
    @Json(name = "price")
    val price: Int,
    @Json(name = "purchase_code")
    val purchaseCode: String,
)
