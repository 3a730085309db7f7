package net.soldenia.core.repository.model

import unnamed.AdapterGeneration
import unnamed.Json

/**
 * Only title is required in JSON. A missing require_consent becomes false, and the other fields
 * become null.
 */
@AdapterGeneration(generateAdapter = true)
data class InAppPurchaseOffer(
    val title: String,
    @Json(name = "require_consent") val requireConsent: Boolean = false,
    val available: List<String>? = null,
    val unavailable: List<String>? = null,
    @Json(name = "inapp") val inApp: InAppPurchaseOfferIds? = null,
    @Json(name = "pack_id") val packId: String? = null,
)
