/*
 * Carries one optional profile id, read from the JSON key profile_id, which defaults to null; the
 * class is Serializable.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DuplicateRecordError(
  @Json(name = "profile_id") val profileId: String? = null,
) : Serializable
