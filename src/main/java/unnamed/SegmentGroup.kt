package unnamed

/**
 * The segments of a multi-program page (MultiPageMapper.buildPage): how the page groups them
 * ([type], from the segmentation's logical type) and each segment.
 */
data class SegmentGroup(val type: SegmentType, val items: List<SegmentItem>)

/** One segment of a multi-program page (a season, a part of a collection): its title and the ids of its entities. */
data class SegmentItem(val id: String, val title: TextResource?, val itemIds: List<String>)
