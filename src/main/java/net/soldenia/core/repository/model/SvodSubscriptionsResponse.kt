/*
 * Wraps string-keyed subscriptions into one optional service map.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SvodSubscriptionsResponse(
		val services: Map<String, SvodSubscription>? = null
)
