/*
 * Holds optional idChannel and dtAction strings and a Long timeCode.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CanalValue(
    val idChannel: String? = null,
    val dtAction: String? = null,
    val timeCode: Long? = null,
)
