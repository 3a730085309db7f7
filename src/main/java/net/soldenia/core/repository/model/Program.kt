/*
 * Describes a program entry that is read from JSON by Moshi and passed between Android components
 * as a Parcelable. Snake_case JSON keys map to properties through @Json, and every property
 * defaults to null, so a missing key leaves it null.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All constructor parameters have defaults, so Moshi reading a partial JSON object never fails for
 * a missing key.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Program(
    val id: String? = null,
    @Json(name = "content_id") val contentId: String? = null,
    @Json(name = "channel_id") val channelId: String? = null,
    val start: Long? = null,
    val end: Long? = null,
    val title: String? = null,
    @Json(name = "sub_title") val subTitle: String? = null,
    val year: Int? = null,
    @Json(name = "parental_rating") val parentalRating: Int? = null,
    @Json(name = "short_description") val shortDescription: String? = null,
    @Json(name = "duration_seconds") val durationSeconds: Int? = null,
    val genre: String? = null,
    val season: Int? = null,
    val episode: Int? = null,
    val availabilities: Availabilities? = null,
    val pictures: Pictures? = null,
    val description: String? = null,
    val casting: List<Casting>? = null,
    val type: ProgramType? = null
) : HomeContent(), Parcelable
