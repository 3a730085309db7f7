/*
 * Holds a pairing outcome: status, provider and OAuth token, each null when absent.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class PairingResult(
    val status: PairingStatus? = null,
    val provider: String? = null,
    @Json(name = "oauth_token")
    val oauthToken: String? = null,
)
