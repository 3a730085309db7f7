/*
 * Three playback kinds: collection replay, segmented and series.
 */
package unnamed;

public enum PlaybackType2 {
    COLLECTION_REPLAY,
    SEGMENTED,
    SERIES
}
