/*
 * Moshi-mapped record of a key, version and TermCheck list, all nullable with null defaults.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class TermValidation(
    val key: String? = null,
    val version: Int? = null,
    val checks: List<TermCheck>? = null
)
