/*
 * Lists two providers, serialized as lowercase strings "google" and "apple".
 */
package net.soldenia.core.repository.model.inappsubscription

import com.squareup.moshi.Json


enum class InAppSubscriptionProvider {
  @Json(name = "google") GOOGLE,
  @Json(name = "apple") APPLE;
}
