/*
 * Request body with two optional newsletter states, each written under its snake_case JSON key.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class NewsletterBody(
  @Json(name = "newsletter_subscription")
  val newsletterSubscription: NewsletterState? = null,
  @Json(name = "newsletter_partners")
  val newsletterPartners: NewsletterState? = null
)
