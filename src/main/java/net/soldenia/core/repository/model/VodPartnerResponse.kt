/*
 * Moshi-mapped model whose four fields are all nullable and default to null; providerId is read
 * from the JSON key provider_id.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class VodPartnerResponse(
    val lines: List<VodCollection>? = null,
    val provider: Provider? = null,
    @Json(name = "provider_id")
    val providerId: String? = null,
    val splashscreen: SplashscreenData? = null,
)
