package net.soldenia.core.services.player.canalplus

/**
 * The states the web player reports by name (CanalPlusPlayer.onStateChanged matches the name).
 * LOADING, RELOADING, BUFFERING and SEEKING (ordinals 2, 3, 5, 6) are the buffering ones
 * (applyStateToDebugHelper); IDLE is the state before any report.
 */
enum class PlaybackState {
    IDLE,
    STOPPED,
    LOADING,
    RELOADING,
    PLAYING,
    BUFFERING,
    SEEKING,
    PAUSED,
    ENDED,
    LOADED,
}
