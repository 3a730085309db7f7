package unnamed

import kotlin.time.Duration

/** How a v2 player plays an item (PlayerSourceBuilder): where it starts, what it prefers, what it plays first. */
data class MediaConfig(
    @get:JvmName("getImageDuration") val imageDuration: Duration? = null,
    @JvmField val seekTo: SeekPosition? = null,
    @JvmField val autoRepeat: Boolean = false,
    @JvmField val mediaHeaders: List<HttpHeader>? = null,
    @JvmField val preferredAudioLanguage: PlayerLanguage? = null,
    @JvmField val preferredSubtitlesLanguage: PlayerLanguage? = null,
    @JvmField val prerollAd: String? = null,
    @JvmField val preAds: List<MediaItem>? = null,
    @JvmField val preMediaContents: List<MediaItem>? = null,
    @JvmField val subtitles: List<SubtitleTrack>? = null,
    @JvmField val markers: List<Marker3>? = null,
    /** The ads played after the item (Media3Player's post-rolls); none unless its builder sets some. */
    @JvmField val postAds: List<MediaItem>? = null,
)
