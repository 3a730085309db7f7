/*
 * Holds an optional wait_time integer, null by default, and is Serializable.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CodeRateLimit(@Json(name = "wait_time") val waitTime: Int? = null) : Serializable
