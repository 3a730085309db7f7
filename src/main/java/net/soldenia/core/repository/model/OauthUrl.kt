/*
 * Response holding an optional redirect URL read from the redirect_url key.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class OauthUrl(
  @Json(name = "redirect_url")
  val redirectUrl: String? = null
)
