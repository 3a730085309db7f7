/*
 * Describes an age range read from JSON and passed between Android components as a Parcelable,
 * with every field nullable and defaulting to null.
 */
package net.soldenia.core.repository.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AgeRange(
  val key: String? = null,
  val display: String? = null,
  val picture: String? = null,
  @Json(name = "avatar_shapes") val avatarShapes: List<AvatarShape>? = null
) :
  Parcelable
