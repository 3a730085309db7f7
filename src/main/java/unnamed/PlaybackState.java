package unnamed;

/**
 * The state of a v2 player (BasePlaybackController.playerState, PlayerController3's merged
 * playbackStateFlow): stopped until an item loads, then buffering, playing or paused, ended at
 * the end of the item, released with the player. Buffering, playing and paused count as active
 * (Helpers.isActive).
 */
public enum PlaybackState {
    STOPPED,
    BUFFERING,
    PLAYING,
    PAUSED,
    ENDED,
    RELEASED
}
