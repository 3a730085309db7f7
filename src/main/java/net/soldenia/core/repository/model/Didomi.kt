/*
 * JSON model with five optional string fields, each null when absent; only "user_id" differs from
 * its property name.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class Didomi(
    @Json(name = "user_id")
    val userId: String? = null,
    val digest: String? = null,
    val sid: String? = null,
    val alg: String? = null,
    val salt: String? = null
)
