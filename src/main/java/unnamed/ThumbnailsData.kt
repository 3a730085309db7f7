package unnamed

import net.soldenia.core.repository.model.Thumbnails

/** The thumbnails of the media playing on the receiver, with the stream's duration they cover. */
data class ThumbnailsData(val thumbnails: Thumbnails, val durationMs: Long)
