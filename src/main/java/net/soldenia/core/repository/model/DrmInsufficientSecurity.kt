package net.soldenia.core.repository.model

import java.io.Serializable
import unnamed.AdapterGeneration
import unnamed.Json

/**
 * keyIds defaults to null, so an object without key_ids still parses.
 */
@AdapterGeneration(generateAdapter = true)
data class DrmInsufficientSecurity(
    @Json(name = "key_ids")
    val keyIds: List<String>? = null
) : Serializable
