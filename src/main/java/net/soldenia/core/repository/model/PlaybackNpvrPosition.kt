package net.soldenia.core.repository.model

import unnamed.AdapterGeneration
import unnamed.JsonName

/**
 * Playback position of a recorded asset
 */
@AdapterGeneration(generateAdapter = true)
data class PlaybackNpvrPosition(
    val position: Int? = null,
    @JsonName(name = "record_id")
    val recordId: String? = null,
    val hidden: Boolean? = null
)
