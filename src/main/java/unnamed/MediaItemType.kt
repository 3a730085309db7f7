package unnamed

/** What an item of the v2 players is: an OTT video, a RASH (multicast) video or an image. */
enum class MediaItemType {
    VIDEO_OTT,
    VIDEO_RASH,
    IMAGE,
}
