package net.soldenia.player.scte35.network.api

import unnamed.Json
import unnamed.JsonClass

/**
 * Both fields are nullable, so an empty JSON object is accepted.
 */
@JsonClass(generateAdapter = true)
internal data class Scte35AdCreativeApiModel(
    val url: String?,

    @Json(name = "duration_s")
    val durationSeconds: Long?,
)
