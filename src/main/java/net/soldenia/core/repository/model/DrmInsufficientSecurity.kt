/*
 * Serializable JSON model holding an optional list of key ids from "key_ids", null when the key is
 * absent.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DrmInsufficientSecurity(
    @Json(name = "key_ids")
    val keyIds: List<String>? = null
) : Serializable
