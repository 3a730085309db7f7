/*
 * Carries a pairing URL and code, both null when missing from JSON.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class PairingInfo(
    val url: String? = null,
    @Json(name = "pairing_code")
    val pairingCode: String? = null,
)
