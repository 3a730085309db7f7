package net.soldenia.core.repository.model.free

import unnamed.JsonClass

/**
 * licenseRequest has no default, so JSON without it cannot be parsed.
 */
@JsonClass(generateAdapter = true)
data class DrmBody(
    val licenseRequest: String,
)
