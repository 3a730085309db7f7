/*
 * Page kinds. @Json binds the JSON strings content and collection to two of the constants.
 */
package net.soldenia.core.repository.model.page

import com.squareup.moshi.Json


enum class MultiPageType {
  @Json(name = "content")
  CONTENT,

  @Json(name = "collection")
  COLLECTION,

  UNKNOWN
}
