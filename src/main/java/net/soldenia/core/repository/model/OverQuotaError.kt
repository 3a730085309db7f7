package net.soldenia.core.repository.model

import java.io.Serializable
import unnamed.Json
import unnamed.JsonClass

/**
 * Both fields are boxed and nullable, so missing keys leave them null.
 */
@JsonClass(generateAdapter = true)
data class OverQuotaError(
  @Json(name = "next_quota")
  val nextQuota: Int? = null,
  @Json(name = "can_increase")
  val canIncrease: Boolean? = null
) : Serializable
