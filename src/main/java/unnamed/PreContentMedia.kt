package unnamed

import net.soldenia.core.repository.model.PlaybackInfoMedia
import net.soldenia.core.repository.model.PlaybackInfoMediaType

/**
 * An image shown before the content starts (PreContentOverlayView): its url and how long it
 * stays on screen, in ms.
 */
data class PreContentMedia(val url: String, val displayDurationMs: Long) {
    companion object {
        /** The images of a playback info's pre-medias (the videos are played by the player). */
        fun imagesOf(medias: List<PlaybackInfoMedia>): List<PreContentMedia> =
            medias.mapNotNull { media ->
                val imageData = media.imageData
                if (media.type == PlaybackInfoMediaType.IMAGE && imageData != null) {
                    PreContentMedia(media.url, imageData.displayDurationSeconds * 1000L)
                } else {
                    null
                }
            }
    }
}
