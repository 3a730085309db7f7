/*
 * Holds one optional origin_ip string read from JSON, and is Java-serializable.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BadOriginNetwork(
    @Json(name = "origin_ip") val originIp: String? = null
) : Serializable
