/*
 * Moshi reads and writes each constant by its @Json name, so JSON uses the lowercase strings image
 * and video.
 */
package net.soldenia.core.repository.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Type of media [IMAGE, VIDEO]
 */
@Parcelize
@Suppress("unused")
enum class PlaybackInfoMediaType : Parcelable {
    @Json(name = "image") IMAGE,
    @Json(name = "video") VIDEO
}
