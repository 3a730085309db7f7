package net.soldenia.core.repository.model

import unnamed.AdapterGeneration
import unnamed.Json

/**
 * The JSON key "token" maps to value, which defaults to null when absent.
 */
@AdapterGeneration(generateAdapter = true)
data class Token(
    @Json(name = "token")
    val value: String? = null
)
