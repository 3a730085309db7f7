/*
 * Lists logical segmentation kinds; @Json sets each constant's JSON string.
 */
package net.soldenia.core.repository.model.page

import com.squareup.moshi.Json


enum class SegmentationLogicalType {
    @Json(name = "collection")
    COLLECTION_REPLAY,
    @Json(name = "segmented")
    SEGMENTED,
    @Json(name = "serie")
    SERIES,
    UNKNOWN
}
