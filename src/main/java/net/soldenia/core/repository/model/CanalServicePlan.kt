package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so an empty JSON object still decodes.
 */
@JsonClass(generateAdapter = true)
data class CanalServicePlan(
        /** The deeplink used to subscribe to the plan */
        @Json(name = "subscription_deeplink") val subscriptionDeeplink: String? = null
) {}
