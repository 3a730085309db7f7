package net.soldenia.core.repository.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.AdapterGeneration
import unnamed.Json

/**
 * The JSON key home_tile maps to homeTile, and the other names match their properties.
 */
@AdapterGeneration(generateAdapter = true)
@Parcelize
data class ReplayHomeItem(
    val type: ReplayHomeType? = null,
    @Json(name = "home_tile") val homeTile: HomeTile? = null,
    val tile: Tile? = null
) : Parcelable
