/*
 * Wraps an optional list of ScheduledRecord under the JSON key records.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduledRecordsResponse(
    val records: List<ScheduledRecord>? = null
)
