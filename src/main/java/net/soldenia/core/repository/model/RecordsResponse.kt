package net.soldenia.core.repository.model

import unnamed.AdapterGeneration

/**
 * Both fields default to null, so either key may be absent.
 */
@AdapterGeneration(generateAdapter = true)
data class RecordsResponse(
    val records: List<RecordsGroup>? = null,
    val quota: RecordQuota? = null

)
