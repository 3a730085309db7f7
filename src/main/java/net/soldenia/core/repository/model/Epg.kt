package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass


/**
 * Holds optional start and end numbers and a map from string keys to lists of LiveItem, all of
 * which default to null.
 */
@JsonClass(generateAdapter = true)
data class Epg(
  val start: Long? = null,
  val end: Long? = null,
  val entries: Map<String, List<LiveItem>>? = null
)
