package unnamed

/** How the v2 players play an item: as live (with a live edge) or as VOD (PlayerSourceBuilder). */
enum class MediaKind {
    LIVE,
    VOD,
}
