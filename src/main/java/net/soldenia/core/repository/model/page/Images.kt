/*
 * Holds optional thumbnail and backdrop strings, each null when absent.
 */
package net.soldenia.core.repository.model.page

import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class Images(
    val thumbnail: String? = null,
    val backdrop: String? = null
)
