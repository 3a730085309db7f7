/*
 * Holds up to three optional numeric stream ids read from the JSON keys dash, rash and
 * dash_fallback, each null when absent.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


/** Stream identifiers */
@JsonClass(
    generateAdapter = true,
)
data class StreamIds(
    @Json(name = "dash") val dashId: Int? = null,
    @Json(name = "rash") val rashId: Int? = null,
    @Json(name = "dash_fallback") val dashFallbackId: Int? = null,
)
