/*
 * Holds the string from the JSON "token" key, null when absent.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class Token(
    @Json(name = "token")
    val value: String? = null
)
