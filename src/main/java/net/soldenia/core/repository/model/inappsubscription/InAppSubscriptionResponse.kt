/*
 * Wraps one required token string that a generated Moshi adapter reads.
 */
package net.soldenia.core.repository.model.inappsubscription

import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class InAppSubscriptionResponse(
  val token: String,
)
