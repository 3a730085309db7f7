/*
 * Moshi model wrapping one optional error object under a snake_case JSON key.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class ErrorData(
    @Json(name = "enforce_freebox")
    val enforceFreebox: EnforceFreeboxError? = null,
)
