package net.soldenia.player.scte35.network.api

import com.squareup.moshi.JsonClass

/**
 * Result of a successful SCTE-35 ads request: the ads keyed by their position (a number in a
 * string).
 */
@JsonClass(generateAdapter = true)
internal data class Scte35ResultApiModel(
    val ads: Map<String, Scte35AdApiModel>?,
)
