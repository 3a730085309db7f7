/*
 * Newsletter states, which Moshi maps to the lowercase JSON names given.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json


enum class NewsletterState {
  @Json(name = "enabled")
  ENABLED,

  @Json(name = "disabled")
  DISABLED,

  @Json(name = "undefined")
  UNDEFINED
}
