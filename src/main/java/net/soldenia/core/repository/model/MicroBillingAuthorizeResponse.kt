/*
 * Holds one optional token from JSON key token, null when absent.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
public data class MicroBillingAuthorizeResponse(
  @field:Json(name = "token")
  public val `token`: String? = null,
)
