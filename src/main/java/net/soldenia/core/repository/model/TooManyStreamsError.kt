/*
 * Holds the max_concurrent_streams JSON value as an optional string, decoded by a Moshi-generated
 * adapter and Java-serializable.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable


@JsonClass(generateAdapter = true)
data class TooManyStreamsError(
    @Json(name = "max_concurrent_streams") val maxConcurrentStreams: String? = null
) : Serializable
