/*
 * Moshi JSON model holding an optional map from service ID to SignaturesByPackage.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class SubscriptionAllowedPackages(
    val packagesByServiceId: Map<String, SignaturesByPackage>? = null
)
