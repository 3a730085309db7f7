/*
 * Response holding a single token that may be null or absent.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class UnsubscribedOfferResponse(
        @Json(name = "token")
        val token: String?,
)
