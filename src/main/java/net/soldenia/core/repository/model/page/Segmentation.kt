/*
 * Holds a record with five nullable, null-defaulted properties, so any JSON key may be absent;
 * SegmentationJsonAdapter converts it.
 */
package net.soldenia.core.repository.model.page

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class Segmentation(
    val type: SegmentationType? = null,
    @Json(name = "logical_type") val logicalType: SegmentationLogicalType? = null,
    val entities: Map<String, Entity>? = null,
    @Json(name = "item_ids") val itemIds: List<String>? = null,
    val segments: List<SegmentedItem>? = null
)
