/*
 * Holds an optional list of AppTile, readable by Moshi and parcelable.
 */
package net.soldenia.core.repository.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AppTileResponse(
  val apps: List<AppTile>? = null
) : Parcelable
