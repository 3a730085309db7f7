package net.soldenia.core.repository.model.page

import unnamed.AdapterGeneration
import unnamed.Json

/**
 * Every field defaults to null, so any key may be missing from the JSON.
 */
@AdapterGeneration(generateAdapter = true)
data class SegmentedItem(
    val id: String? = null,
    val title: String? = null,
    @Json(name = "item_ids")
    val itemIds: List<String>? = null
)
