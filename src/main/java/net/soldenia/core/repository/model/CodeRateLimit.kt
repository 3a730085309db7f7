package net.soldenia.core.repository.model

import java.io.Serializable
import unnamed.Json
import unnamed.JsonClass

/**
 * Serializable, so any added property must be serializable too.
 */
@JsonClass(generateAdapter = true)
data class CodeRateLimit(@Json(name = "wait_time") val waitTime: Int? = null) : Serializable
