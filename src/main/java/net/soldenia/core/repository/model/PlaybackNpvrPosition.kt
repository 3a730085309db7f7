package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


/**
 * Playback position of a recorded asset
 */
@JsonClass(generateAdapter = true)
data class PlaybackNpvrPosition(
    val position: Int? = null,
    @Json(name = "record_id")
    val recordId: String? = null,
    val hidden: Boolean? = null
)
