/*
 * Wraps a list of record groups with an optional quota, both defaulting to null.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class RecordsResponse(
    val records: List<RecordsGroup>? = null,
    val quota: RecordQuota? = null

)
