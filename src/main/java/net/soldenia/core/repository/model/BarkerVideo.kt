package net.soldenia.core.repository.model

import unnamed.AdapterGeneration
import unnamed.Json

/**
 * The null default lets a BarkerVideo be built when the JSON has no "dash" key.
 */
@AdapterGeneration(generateAdapter = true)
data class BarkerVideo(
    @Json(name = "dash") val dash: String? = null
)
