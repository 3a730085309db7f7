/*
 * JSON model of channel and pack lists, each null when absent.
 */
package net.soldenia.core.model

import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class Rights(
    val channels: List<String>? = null,
    val packs: List<String>? = null
)
