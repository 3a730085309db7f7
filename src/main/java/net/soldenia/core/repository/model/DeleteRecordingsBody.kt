package net.soldenia.core.repository.model

import unnamed.AdapterGeneration
import unnamed.Json

/**
 * Serialized as {"record_ids": [...]}. The list has no default and must not be null.
 */
@AdapterGeneration(generateAdapter = true)
data class DeleteRecordingsBody(
    @Json(name = "record_ids")
    val recordingIds: List<String>
)
