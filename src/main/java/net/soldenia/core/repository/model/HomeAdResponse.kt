/*
 * Wraps an optional list of HomeAd read from the ads key, defaulting to null.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeAdResponse(
        val ads: List<HomeAd>? = null,
)
