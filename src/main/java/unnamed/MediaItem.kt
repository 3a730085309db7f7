package unnamed

/** An item a v2 player plays (PlayerSourceBuilder builds them from a source URL or playback info). */
data class MediaItem(
    @JvmField val mediaKind: MediaKind,
    @JvmField val mediaItemType: MediaItemType,
    @JvmField val uri: String,
    @JvmField val mimeType: String? = null,
    @JvmField val reportParams: Map<String, String>? = null,
    @JvmField val mediaConfig: MediaConfig? = null,
    @JvmField val drm: DrmConfig2? = null,
    /** The title the item shows in the media session (none unless its builder sets one). */
    @JvmField val title: String? = null,
)
