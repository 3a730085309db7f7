package net.soldenia.core.repository.model

import unnamed.AdapterGeneration
import unnamed.Json

/**
 * Maps the JSON key enforce_freebox; a missing key leaves it null.
 */
@AdapterGeneration(generateAdapter = true)
data class ErrorData(
    @Json(name = "enforce_freebox")
    val enforceFreebox: EnforceFreeboxError? = null,
)
