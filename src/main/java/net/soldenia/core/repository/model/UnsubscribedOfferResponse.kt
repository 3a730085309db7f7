package net.soldenia.core.repository.model

import unnamed.Json
import unnamed.JsonClass

/**
 * token may be null or absent, and neither case is an error.
 */
@JsonClass(generateAdapter = true)
data class UnsubscribedOfferResponse(
        @Json(name = "token")
        val token: String?,
)
