/*
 * Lists provider types; three map to lowercase JSON names, UNKNOWN doesn't.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json


enum class ProviderType {
  @Json(name = "tvod") TVOD,
  @Json(name = "svod") SVOD,
  @Json(name = "avod") AVOD,
  UNKNOWN
}
