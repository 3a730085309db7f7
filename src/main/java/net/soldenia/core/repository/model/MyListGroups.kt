/*
 * Holds two optional lists of MyListGroup, keyed global and adult.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class MyListGroups(
  val global: List<MyListGroup>? = null,
  val adult: List<MyListGroup>? = null
)
