package net.soldenia.core.repository.model

import unnamed.sh4

/**
 * All three fields are optional and stay null when their key is absent.
 */
@sh4(generateAdapter = true)
data class Epg(
  val start: Long? = null,
  val end: Long? = null,
  val entries: Map<String, List<LiveItem>>? = null
)
