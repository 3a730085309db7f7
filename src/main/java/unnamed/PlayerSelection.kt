package unnamed

/**
 * The player and variant ComponentAdapter.selectPlayer picks for a source (no player and no item
 * when none fits): whether the variant is the OTT fallback of a RASH one, and the timeshift
 * buffer the selection provides (the highest of the candidates), in ms.
 */
data class PlayerSelection(
    @JvmField val player: BasePlaybackController?,
    @JvmField val mediaItem: MediaItem?,
    @JvmField val isFallback: Boolean,
    @JvmField val timeshiftBufferMs: Long,
)

/**
 * The item with its config starting at [seekTo] (the selection's override start position); the
 * other config fields stay, an item without config gets one with only the start position.
 */
fun MediaItem.withSeekTo(seekTo: SeekPosition): MediaItem =
    copy(mediaConfig = (mediaConfig ?: MediaConfig()).copy(seekTo = seekTo))

/** The config's image duration in µs, for Java readers (Duration's own getters are mangled). */
fun imageDurationUs(config: MediaConfig): Long? = config.imageDuration?.inWholeMicroseconds
