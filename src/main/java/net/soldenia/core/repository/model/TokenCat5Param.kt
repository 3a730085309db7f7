/*
 * Carries one required parental code, written to JSON as "parental_code".
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class TokenCat5Param(
    @Json(name = "parental_code")
    val parentalCode: String
)
