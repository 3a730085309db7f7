/*
 * One list group: an optional type and title plus optional lists of records, vods, portals and
 * adult_section entries, each defaulting to null.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class MyListGroup(
  val type: Type? = null,
  val title: String? = null,
  val records: List<Record>? = null,
  val vods: List<VodOrderItem>? = null,
  val portals: List<VodItem>? = null,
  @Json(name = "adult_section")
  val adultSection: List<Section>? = null
)
