package net.soldenia.core.repository.model

import unnamed.AdapterGeneration

/**
 * packagesByServiceId stays null when the JSON object lacks that field.
 */
@AdapterGeneration(generateAdapter = true)
data class SubscriptionAllowedPackages(
    val packagesByServiceId: Map<String, SignaturesByPackage>? = null
)
