package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response of subscribing to an offer.
 *
 * @property token Token returned with the response, may be null
 */
@JsonClass(generateAdapter = true)
data class SubscribedOfferResponse(
    @Json(name = "token")
    val token: String?,
)
