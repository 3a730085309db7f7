/*
 * Wraps an optional license string, read from the key license and defaulting to null.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class License(
    @Json(name = "license") val licenseBase64: String? = null
)
