/*
 * Holds six values serialized by a generated Moshi adapter, each property mapped to the snake_case
 * key in its @Json annotation; only offerId accepts null, and no property has a default.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
public data class MicroBillingAuthorizeBody(
  @field:Json(name = "provider")
  public val provider: String,
  @field:Json(name = "offer_id")
  public val offerId: String?,
  @field:Json(name = "session_id")
  public val sessionId: String,
  @field:Json(name = "description")
  public val description: String,
  @field:Json(name = "price")
  public val price: Int,
  @field:Json(name = "purchase_code")
  public val purchaseCode: String,
)
