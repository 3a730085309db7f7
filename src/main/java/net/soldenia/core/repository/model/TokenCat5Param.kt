package net.soldenia.core.repository.model

import unnamed.AdapterGeneration
import unnamed.Json

/**
 * There is no default, so parental_code must be present and non-null in the JSON.
 */
@AdapterGeneration(generateAdapter = true)
data class TokenCat5Param(
    @Json(name = "parental_code")
    val parentalCode: String
)
