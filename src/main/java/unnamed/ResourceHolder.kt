package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.toBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.model.Thumbnails

/**
 * The thumbnail tiles of the playing content (PlayerThumbnailsProcessor builds it as kind 29, the
 * only kind any file creates): a tile is an image whose url is the thumbnails' pattern with the
 * tile's number and start time put in (DASH template identifiers `$Number$`, counted from 1, and
 * `$Time$`, ms), holding a grid of frames, row by row. The frames cut last are kept until
 * [trimBuffer].
 */
class ResourceHolder(val kind: Int) {

    private val buffer = ArrayDeque<Bitmap>()

    suspend fun loadTile(context: Context, tileIndex: Int, tileBaseLineTimeMs: Long, pattern: String): Tile? {
        val url = pattern
            .replace("\$Number\$", (tileIndex + 1).toString())
            .replace("\$Time\$", tileBaseLineTimeMs.toString())
        val result = SingletonImageLoader.get(context).execute(ImageRequest.Builder(context).data(url).build())
        val bitmap = (result as? SuccessResult)?.image?.toBitmap() ?: run {
            Log.w("ResourceHolder", "loadTile: no image for tile $tileIndex")
            return null
        }
        return Tile(tileIndex, bitmap)
    }

    /** The frames [frameIndexes] of [tile] (those outside its grid are left out). */
    suspend fun loadTileGrid(tile: Tile, frameIndexes: IntRange, thumbnailMetaData: Thumbnails): List<Bitmap>? =
        withContext(Dispatchers.Default) {
            val columns = thumbnailMetaData.nbColumns ?: return@withContext null
            val rows = thumbnailMetaData.nbRows ?: return@withContext null
            if (columns <= 0 || rows <= 0) return@withContext null
            val width = tile.bitmap.width / columns
            val height = tile.bitmap.height / rows
            val frames = frameIndexes
                .filter { it in 0 until columns * rows }
                .map { Bitmap.createBitmap(tile.bitmap, (it % columns) * width, (it / columns) * height, width, height) }
            synchronized(buffer) { buffer.addAll(frames) }
            frames
        }

    /** Keeps only the last [size] frames cut. */
    fun trimBuffer(size: Int) {
        synchronized(buffer) {
            while (buffer.size > size) buffer.removeFirst()
        }
    }
}
