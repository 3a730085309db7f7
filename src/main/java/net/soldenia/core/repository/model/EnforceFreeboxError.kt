package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


/**
 * Holds two optional strings, read from freebox_id and redirect_url, both of which default to null
 * when absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class EnforceFreeboxError(
  @Json(name = "freebox_id") val freeboxId: String? = null,
  @Json(name = "redirect_url") val redirectUrl: String? = null
)
