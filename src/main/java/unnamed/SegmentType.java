package unnamed;

/**
 * How a multi-program page groups its segments on screen; the page mapper sets it from the
 * segmentation's logical type (series, replay collection, segmented).
 */
public enum SegmentType {
    SERIES,
    COLLECTION_REPLAY,
    SEGMENTED
}
