/*
 * Moshi model for an optional list of channel id strings.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class FavoriteChannels(
    @Json(name = "channel_ids")
    val channelIds: List<String>? = null
)
