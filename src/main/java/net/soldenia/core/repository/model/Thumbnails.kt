package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Missing grid sizes or interval make the derived values 0. For example, a 5x5 grid at 10 s gives
 * 25 frames per tile and 250000 ms per tile.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Thumbnails(
    val width: Int? = null,
    val height: Int? = null,
    @Json(name = "nb_rows") val nbRows: Int? = null,
    @Json(name = "nb_columns") val nbColumns: Int? = null,
    @Json(name = "interval") val intervalSeconds: Int? = null,
    val pattern: String = ""
) : Parcelable {
    /**
     * Number of frames in a tile
     */
    val frameCountPerTile
        get() = (nbColumns ?: 0) * (nbRows ?: 0)
    /**
     * Time in ms between each frame
     */
    val thumbnailIntervalMillis
        get() = (intervalSeconds ?: 0) * 1000L
    /**
     * Time in ms between each tile
     */
    val tileIntervalMillis
        get() = thumbnailIntervalMillis * frameCountPerTile
}
