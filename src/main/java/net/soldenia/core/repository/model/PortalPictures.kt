/*
 * Holds a portal's optional logo and banner picture strings, both null by default; parcelable,
 * with JSON keys logo and banner.
 */
package net.soldenia.core.repository.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PortalPictures(
  @Json(name = "logo") val logo: String? = null,
  @Json(name = "banner") val banner: String? = null
) : Parcelable
