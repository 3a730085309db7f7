package net.soldenia.core.repository.model

import unnamed.JsonName

/**
 * UNKNOWN has no JSON name, unlike the other three values.
 */
enum class ProviderType {
  @JsonName(name = "tvod") TVOD,
  @JsonName(name = "svod") SVOD,
  @JsonName(name = "avod") AVOD,
  UNKNOWN
}
