/*
 * Request body carrying a subscription token as subscription_payload; provider defaults to
 * "google".
 */
package net.soldenia.core.repository.model.inappsubscription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InAppSubscriptionBody(
    val provider: String = "google",
    @Json(name = "subscription_payload") val token: String
)
