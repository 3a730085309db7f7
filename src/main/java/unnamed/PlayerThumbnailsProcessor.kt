/*
 * Picks preview thumbnails around a playback position from a sequence of sprite tiles, each
 * holding frameCountPerTile frames. loadThumbnails maps the position to a tile index and a frame
 * index inside it. It then gathers frames in order from the previous tile, the current tile and
 * the next tile, reaching into neighbours only when the window crosses a tile edge. The
 * currentTile and tempTile fields persist between calls so tiles already loaded are reused.
 * ResourceHolder does the loading and is trimmed after every call.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import net.soldenia.core.repository.model.Thumbnails
import kotlin.math.ceil

class PlayerThumbnailsProcessor(
    val thumbnails: Thumbnails,
    duration: Long,
) {
    private var currentTile: Tile? = null
    private var tempTile: Tile? = null
    private val repository = ResourceHolder(29)
    /**
     * Frame count divided by frames per tile, rounded up; null metadata counts as 1. The first
     * division is Long division, so it truncates before ceil: duration 100, interval 10, 2x2 grid
     * gives 10 / 4 = 2.5, so 3 tiles.
     */
    private val tileCount: Long =
        ceil(
            (duration / (thumbnails.intervalSeconds ?: 1)).toDouble() /
                ((thumbnails.nbRows ?: 1) * (thumbnails.nbColumns ?: 1)),
        ).toLong()

    private suspend fun loadNearbyFrames(
        context: Context,
        tileIndex: Int,
        frameIndex: Int,
        frameCount: Int,
    ): List<Bitmap> {
        // tempTile caches the tile the position falls in; a failed load ends with an empty list.
        val tile =
            tempTile?.takeIf { it.index == tileIndex } ?: repository
                .loadTile(
                    context = context,
                    tileIndex = tileIndex,
                    tileBaseLineTimeMs = tileIndex * thumbnails.tileIntervalMillis,
                    pattern = thumbnails.pattern,
                )?.also { tempTile = it } ?: return emptyList()
        return repository
            .loadTileGrid(
                tile = tile,
                frameIndexes = frameIndex - frameCount..frameIndex + frameCount,
                thumbnailMetaData = thumbnails,
            ).orEmpty()
    }

    private suspend fun loadNextTileFrames(
        context: Context,
        tileIndex: Int,
        frameCount: Int,
    ): List<Bitmap> {
        // Neighbour tiles share the currentTile slot, so switching between next and previous
        // reloads.
        val tile =
            currentTile?.takeIf { it.index == tileIndex + 1 } ?: repository
                .loadTile(
                    context = context,
                    tileIndex = tileIndex + 1,
                    tileBaseLineTimeMs = thumbnails.tileIntervalMillis * (tileIndex + 1),
                    pattern = thumbnails.pattern,
                )?.also { currentTile = it } ?: return emptyList()

        return repository
            .loadTileGrid(
                tile = tile,
                frameIndexes = 0..frameCount - 1,
                thumbnailMetaData = thumbnails,
            ).orEmpty()
    }

    private suspend fun loadPreviousTileFrames(
        context: Context,
        tileIndex: Int,
        frameCount: Int,
    ): List<Bitmap> {
        val tile =
            currentTile?.takeIf { it.index == tileIndex - 1 } ?: repository
                .loadTile(
                    context = context,
                    tileIndex = tileIndex - 1,
                    tileBaseLineTimeMs = thumbnails.tileIntervalMillis * (tileIndex - 1),
                    pattern = thumbnails.pattern,
                )?.also { currentTile = it } ?: return emptyList()
        return repository
            .loadTileGrid(
                tile = tile,
                frameIndexes = thumbnails.frameCountPerTile - frameCount..<thumbnails.frameCountPerTile,
                thumbnailMetaData = thumbnails,
            ).orEmpty()
    }

    suspend fun loadThumbnails(
        context: Context,
        position: Long,
        frameCount: Int,
    ): List<Bitmap> {
        // With tileIntervalMillis 10000, thumbnailIntervalMillis 1000 and position 23500: tile 2,
        // tilePosTime 20000, frameIndex 3.
        val t = position / thumbnails.tileIntervalMillis
        val tileIndex = (t.toInt())
        val tilePosTime = tileIndex * thumbnails.tileIntervalMillis
        val frameIndex = ((position - tilePosTime) / thumbnails.thumbnailIntervalMillis).toInt()
        val windowSize = frameCount / 2
        val bitmaps = mutableListOf<Bitmap>()
        // The cached neighbour is now the position's tile, so it moves into tempTile, where
        // loadNearbyFrames looks, and the old tempTile becomes the neighbour.
        if (currentTile?.index == tileIndex) {
            Log.i("PlayerThumbnailsProcessor", "invert currentTile and tempTile")
            val newCurrentTile = tempTile
            tempTile = currentTile
            currentTile = newCurrentTile
        }
        // The window starts before this tile: windowSize 2 at frameIndex 0 takes 2 frames from the
        // end of the previous tile.
        if (tileIndex > 0 && frameIndex < windowSize) {
            bitmaps.addAll(
                loadPreviousTileFrames(context, tileIndex, (windowSize - frameIndex)),
            )
        }
        if (tileIndex >= 0 && tileIndex < tileCount) {
            bitmaps.addAll(loadNearbyFrames(context, tileIndex, frameIndex, windowSize))
        }
        // Requests only what is still missing from frameCount after the earlier steps.
        if (tileIndex < tileCount - 1 && frameIndex >= thumbnails.frameCountPerTile - windowSize) {
            bitmaps.addAll(
                loadNextTileFrames(context, tileIndex, frameCount - bitmaps.size),
            )
        }
        repository.trimBuffer(frameCount)
        return bitmaps.toList()
    }

    /**
     * Equality depends only on the thumbnails metadata; duration and cached tiles are ignored,
     * matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PlayerThumbnailsProcessor

        return thumbnails == other.thumbnails
    }

    override fun hashCode(): Int = thumbnails.hashCode()
}
