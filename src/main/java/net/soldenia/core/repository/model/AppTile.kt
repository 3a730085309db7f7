/*
 * One app tile with an optional id, pictures and deep links, read by Moshi (links from
 * "external_links") and parcelable.
 */
package net.soldenia.core.repository.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AppTile(
    val id: String? = null,
    val pictures: PortalPictures? = null,
    @Json(name = "external_links")
    val externalLinks: DeepLink? = null
) : Parcelable
