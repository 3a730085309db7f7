package net.soldenia.core.repository.model.free

import unnamed.Json
import unnamed.JsonClass

/**
 * The JSON key token maps to property value; expire keeps its own name.
 */
@JsonClass(generateAdapter = true)
data class Token(
    @Json(name="token")
    val value: String? = null,
    val expire: Long? = null,
)
