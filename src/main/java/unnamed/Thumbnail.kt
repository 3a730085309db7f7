package unnamed

/** A frame of the player's thumbnail strip, as PlayerThumbnailsProcessor.loadThumbnails gives them. */
typealias Thumbnail = android.graphics.Bitmap
