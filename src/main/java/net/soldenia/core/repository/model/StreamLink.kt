/*
 * Holds optional dash and hls link strings, both null by default.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass


@JsonClass(
    generateAdapter = true,
)
data class StreamLink(
    val dash: String? = null,
    val hls: String? = null,
)
