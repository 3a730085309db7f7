package net.soldenia.core.repository.model

import unnamed.AdapterGeneration
import unnamed.Json

/**
 * Maps the JSON key channel_ids; a missing key leaves it null.
 */
@AdapterGeneration(generateAdapter = true)
data class FavoriteChannels(
    @Json(name = "channel_ids")
    val channelIds: List<String>? = null
)
