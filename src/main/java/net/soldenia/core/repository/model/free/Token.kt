/*
 * Moshi model pairing an optional token string, read from key token, with an optional expire
 * value.
 */
package net.soldenia.core.repository.model.free

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class Token(
    @Json(name="token")
    val value: String? = null,
    val expire: Long? = null,
)
