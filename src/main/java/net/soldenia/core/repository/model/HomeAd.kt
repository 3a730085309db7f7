/*
 * Three nullable strings, each defaulting to null; statUrl is mapped from the on_click key.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeAd(
        val img: String? = null,
        val target: String? = null,
        @Json(name = "on_click")
        val statUrl: String? = null,
)
