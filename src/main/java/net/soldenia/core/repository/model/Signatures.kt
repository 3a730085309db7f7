/*
 * Optional list of signature strings, read and written as JSON.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class Signatures(
    val signatures : List<String>? = null
)
