package net.soldenia.player.scte35.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Sent in an error when the channel has no SCTE-35 ads: how long to wait before asking again.
 * A missing or null "backoff" leaves it null.
 */
@JsonClass(generateAdapter = true)
internal data class ChannelNotSupportedInfo(
    @Json(name = "backoff")
    val backOffSeconds: Long?,
)
