/*
 * Moshi-mapped start, end and live-item list, each optional and defaulting to null.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class EpgPopular(
    val start: Int? = null,
    val end: Int? = null,
    val entries: List<LiveItem>? = null
)
