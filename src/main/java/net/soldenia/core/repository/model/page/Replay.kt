/*
 * Describes a record whose ten properties are all nullable and default to null, so any JSON key
 * may be missing. @Json names map the snake_case keys onto the properties.
 */
package net.soldenia.core.repository.model.page

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


/**
 * generateAdapter = true pairs this class with ReplayJsonAdapter, which uses the defaults
 * constructor when keys are absent.
 */
@JsonClass(generateAdapter = true)
data class Replay(
    val id: String? = null,
    @Json(name = "content_id") val contentId: String? = null,
    @Json(name = "evdevio_info") val evdevioInfo: Map<String, String>? = null,
    @Json(name = "portal_id") val portalId: String? = null,
    @Json(name = "parental_rating") val parentalRating: Int? = null,
    val deeplink: String? = null,
    @Json(name = "broadcast_channel_id") val broadcastChannelId: String? = null,
    @Json(name = "channel_logo_url") val channelLogoUrl: String? = null,
    @Json(name = "channel_name") val channelName: String? = null,
    @Json(name = "channel_color") val channelColor: String? = null
)
