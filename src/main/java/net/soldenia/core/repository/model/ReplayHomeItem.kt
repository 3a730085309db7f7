/*
 * Pairs a nullable ReplayHomeType with an optional home tile and tile; homeTile uses the JSON name
 * home_tile, and the class is parcelable.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ReplayHomeItem(
    val type: ReplayHomeType? = null,
    @Json(name = "home_tile") val homeTile: HomeTile? = null,
    val tile: Tile? = null
) : Parcelable
