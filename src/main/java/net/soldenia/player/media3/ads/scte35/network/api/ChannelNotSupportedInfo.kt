package net.soldenia.player.media3.ads.scte35.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Sent in an error when the channel has no SCTE-35 ads: how long to wait before asking again.
 * A missing or null "backoff" leaves it null. (The media3 ads loader's copy of
 * net.soldenia.player.scte35.network.api.ChannelNotSupportedInfo, which its error model names.)
 */
@JsonClass(generateAdapter = true)
data class ChannelNotSupportedInfo(
    @Json(name = "backoff")
    val backOffSeconds: Long?,
)
