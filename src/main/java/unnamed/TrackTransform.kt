package unnamed

import androidx.media3.common.Format
import net.soldenia.player.core.Track

/**
 * Combines a track list of the web player with what it plays now (TrackSelectionCollector):
 * kind 3 the audio tracks with the selected one, kind 4 the subtitle tracks with the selected
 * one (both as v2 tracks), any other kind the video qualities with the video metrics (the web
 * player's own VideoTrack, marked selected when its size and bitrate are the ones played; the
 * stream info reads those).
 */
@Suppress("UNCHECKED_CAST")
class TrackTransform(
    private val player: CanalPlusPlayer2,
    completion: Any?,
    private val kind: Byte,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(tracks: Any?, current: Any?): Any? = when (kind.toInt()) {
        3 -> (tracks as List<AudioTrack>).map { track ->
            val variant = track.variants.firstOrNull()
            Track.Audio(
                id = track.id,
                language = track.language,
                label = track.label,
                codec = AudioCodec.of(variant?.codec),
                channelCount = Format.NO_VALUE,
                bitrate = variant?.bitrate ?: Format.NO_VALUE,
                isSelected = track.id == (current as AudioTrack?)?.id,
                isSupported = track.variants.any { it.isCodecSupported },
            )
        }
        4 -> (tracks as List<TextTrack>).map { track ->
            Track.Text(track.id, track.language, track.label, track.closedCaptions, track.id == (current as TextTrack?)?.id)
        }
        else -> {
            val metrics = current as VideoMetrics?
            (tracks as List<VideoTrack>).map { track ->
                if (metrics == null) track
                else track.copy(selected = track.width == metrics.width && track.height == metrics.height && (metrics.bitrate == null || track.bitrate == metrics.bitrate))
            }
        }
    }

    override fun toString(): String = "TrackTransform(${player.getTag()}, kind = $kind)"
}
