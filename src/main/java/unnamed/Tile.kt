package unnamed

import android.graphics.Bitmap

/** One image of a content's thumbnails (ResourceHolder.loadTile): its place in the content and its grid of frames. */
class Tile(val index: Int, val bitmap: Bitmap)
