/*
 * Holds four optional picture strings for a search result, each null by default, which can be read
 * from JSON by a generated Moshi adapter and passed as Parcelable or Serializable.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SearchContentPicture(
    val main: String? = null,
    @Json(name = "diffusion_preview") val diffusionPreview: String? = null,
    @Json(name = "replay_preview") val replayPreview: String? = null,
    @Json(name = "vod_preview") val vodPreview: String? = null,
) : Parcelable, Serializable
