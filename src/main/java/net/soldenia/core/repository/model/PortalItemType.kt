/*
 * Lists portal item kinds, each mapped to the JSON string in its @Json name.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json

enum class PortalItemType {
  @Json(name="collection") COLLECTION,
  @Json(name="replay_collection") REPLAY_COLLECTION,
  @Json(name="replay") REPLAY,
  @Json(name="group") GROUP
}
