package net.soldenia.core.repository.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * @param type type of media (image/video)
 * @param url media URL
 * @param imageData the image data
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PlaybackInfoMedia(
    val type: PlaybackInfoMediaType,
    val url: String,
    @Json(name = "image") val imageData: ImageData? = null
) : Parcelable
