package net.soldenia.core.repository.model.page

import unnamed.Json

enum class SegmentationLogicalType {
    @Json(name = "collection")
    COLLECTION_REPLAY,
    @Json(name = "segmented")
    SEGMENTED,
    @Json(name = "serie")
    SERIES,
    UNKNOWN
}
