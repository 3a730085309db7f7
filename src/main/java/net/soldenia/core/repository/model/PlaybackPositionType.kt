package net.soldenia.core.repository.model

/**
 * Playback position types.
 *
 */
enum class PlaybackPositionType {
    REPLAY,
    VOD,
    NPVR;
}
