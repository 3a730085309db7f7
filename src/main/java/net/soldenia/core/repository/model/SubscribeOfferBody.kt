package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for subscribing to an offer.
 *
 * @property id    Subscription offer ID
 * @property type  Subscription offer type
 * @property code  Purchase code
 */
@JsonClass(generateAdapter = true)
data class SubscribeOfferBody(
    @Json(name = "offer_id")
    val id: String,
    @Json(name = "offer_type")
    val type: ChannelOfferType,
    @Json(name = "purchase_code")
    val code: String,
)
