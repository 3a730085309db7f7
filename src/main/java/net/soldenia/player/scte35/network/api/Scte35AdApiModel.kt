package net.soldenia.player.scte35.network.api

import unnamed.Json
import unnamed.JsonClass

/**
 * The adapter requires eventsUrls and creative, but errorUrls may be absent.
 */
@JsonClass(generateAdapter = true)
internal data class Scte35AdApiModel(
    @Json(name = "error_urls")
    val errorUrls: List<String>?,

    @Json(name = "events_urls")
    val eventsUrls: Map<String, List<String>>,

    val creative: Scte35AdCreativeApiModel,
)
