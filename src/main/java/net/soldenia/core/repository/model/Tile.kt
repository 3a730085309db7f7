/*
 * Holds one tile's identifiers, pictures, external links and flags, read from JSON keys such as
 * portal_id and need_parental_code, and can be passed between Android components as a Parcelable.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Tile(
    val id: String? = null,
    val name: String? = null,
    val pictures: PortalPictures? = null,
    @Json(name = "external_links") val externalLinks: DeepLink? = null,
    @Json(name = "portal_id") val portalId: String? = null,
    val incoming: Boolean? = false,
    @Json(name = "need_parental_code") val needParentalCode: Boolean? = false
) : Parcelable
