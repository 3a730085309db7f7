/*
 * Error response body with an optional code, an optional message from msg, and optional
 * channel_not_supported backoff details.
 */
package net.soldenia.player.media3.ads.scte35.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Scte35ErrorApiModel(
    val code: String?,
    @Json(name = "msg")
    val message: String?,
    @Json(name = "channel_not_supported")
    val channelNotSupportedInfo: ChannelNotSupportedInfo?,
)
