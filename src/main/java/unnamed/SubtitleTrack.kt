package unnamed

/** A side-loaded subtitle file of a v2 player's item (PlayerSourceBuilder, from the playback info). */
data class SubtitleTrack(
    @JvmField val language: PlayerLanguage,
    @JvmField val uri: String,
    @JvmField val mimeType: String?,
)
