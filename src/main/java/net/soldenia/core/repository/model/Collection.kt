/*
 * Immutable model of a collection decoded from JSON, with snake_case keys mapped to camelCase
 * properties. Every property is nullable and defaults to null, and Parcelize lets instances be
 * passed between Android components.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Collection(
    val id: String? = null,
    val title: String? = null,
    val type: String? = null,
    @Json(name = "program_count") val programCount: Int? = null,
    @Json(name = "portal_id") val portalId: String? = null,
    @Json(name = "channel_logo_url") val channelLogoUrl: String? = null,
    val name: String? = null,
    val genre: String? = null,
    val contents: List<MultiProgramContent>? = null,
    val pictures: CollectionPicture? = null,
) : Parcelable
