package net.soldenia.player.scte35.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


/**
 * The JSON keys "msg" and "channel_not_supported" differ from the Kotlin property names.
 */
@JsonClass(generateAdapter = true)
internal data class Scte35ErrorApiModel(
    val code: String?,

    @Json(name = "msg")
    val message: String?,

    @Json(name = "channel_not_supported")
    val channelNotSupportedInfo: ChannelNotSupportedInfo?,
)
