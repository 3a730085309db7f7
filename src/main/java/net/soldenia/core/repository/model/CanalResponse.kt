/*
 * Holds an optional integer status and text message, null if absent.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CanalResponse(
    val status: Int? = null,
    val message: String? = null
)
