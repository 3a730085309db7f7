/*
 * Carries two required strings, provider and platform, and asks Moshi to generate their adapter.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
public data class ApiOauthUrlRequestBody(
    val provider: String,
    val platform: String,
)
