/*
 * Request body that carries a list of recording ids, sent as JSON under the "record_ids" key.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class DeleteRecordingsBody(
    @Json(name = "record_ids")
    val recordingIds: List<String>
)
