package unnamed

/**
 * Whether the rights of a channel allow an action (playback in the time shift, recording):
 * read by ordinal by the player controls (0 forbids).
 */
enum class PermissionState {
    DISABLED,
    ALLOWED,
}
