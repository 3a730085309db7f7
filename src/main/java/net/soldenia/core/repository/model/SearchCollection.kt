/*
 * Holds a collection's id, title, type, portal id and channel logo URL as parsed by Moshi,
 * parcelable for Android components; every field defaults to null.
 */
package net.soldenia.core.repository.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SearchCollection(
    val id: String? = null,
    val title: String? = null,
    val type: String? = null,
    @Json(name = "portal_id") val portalId: String? = null,
    @Json(name = "channel_logo_url") val channelLogoUrl: String? = null
) : Parcelable
