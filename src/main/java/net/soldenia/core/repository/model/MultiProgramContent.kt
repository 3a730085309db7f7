/*
 * Groups a content item's descriptive fields with its related diffusions, replays, VOD entries and
 * pictures. Every field is nullable and defaults to null, so absent JSON keys leave it empty, and
 * @Json maps the snake_case keys. Parcelize lets instances travel in Android Parcels.
 */
package net.soldenia.core.repository.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * generateAdapter = true has Moshi use a dedicated adapter class for this type.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class MultiProgramContent(
    val id: String? = null,
    val title: String? = null,
    @Json(name = "sub_title") val subTitle: String? = null,
    val year: Int? = null,
    @Json(name = "parental_rating") val parentalRating: Int? = null,
    @Json(name = "short_description") val shortDescription: String? = null,
    @Json(name = "duration_seconds") val durationSeconds: Int? = null,
    val description: String? = null,
    val genre: String? = null,
    val casting: List<Casting>? = null,
    val diffusions: List<Program>? = null,
    val replays: List<PortalProgram>? = null,
    val vods: List<SearchContent>? = null,
    val pictures: SearchContentPicture? = null,
    @Json(name = "replay_first_air_date") val replayFirstAirDate: String? = null
): Parcelable
