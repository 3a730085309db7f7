package unnamed

/** Where PlayerController3 plays its source: on this device. */
enum class PlaybackLocation {
    Local,
}
