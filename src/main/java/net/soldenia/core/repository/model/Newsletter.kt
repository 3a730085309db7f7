/*
 * Holds an optional NewsletterState, read and written as JSON through Moshi.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class Newsletter(
  val state: NewsletterState? = null
)
