/*
 * Holds one nullable string read from the JSON key "dash", null when absent.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class BarkerVideo(
    @Json(name = "dash") val dash: String? = null
)
