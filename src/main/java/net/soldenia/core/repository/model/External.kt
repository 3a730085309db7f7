/*
 * External holds metadata for one piece of external content, decoded from JSON through a
 * Moshi-generated adapter that maps snake_case keys to the properties. It is also passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay in
 * lockstep: both use the same field order and the same presence-flag encoding. Nested Casting and
 * DeepLink values delegate to their own parcel code.
 */
package net.soldenia.core.repository.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class External(
    val id: String? = null,
    @Json(name = "content_id")
    val contentId: String? = null,
    var title: String? = null,
    @Json(name = "sub_title")
    val subTitle: String? = null,
    val year: Int? = null,
    @Json(name = "parental_rating")
    val parentalRating: Int? = null,
    @Json(name = "short_description")
    val shortDescription: String? = null,
    @Json(name = "duration_seconds")
    val durationSeconds: Int? = null,
    val season: Int? = null,
    val episode: Int? = null,
    val description: String? = null,
    val genre: String? = null,
    val category: String? = null,
    val countries: List<String>?,
    val casting: List<Casting>? = null,
    @Json(name = "trailer_ids")
    val trailerIDs: List<Int>? = null,
    val deeplink: DeepLink? = null,
    @Json(name = "channel_id")
    val channelId: String? = null,
    @Json(name = "provider_name")
    val providerName: String? = null,
) : HomeContent() {
    /**
     * Fields are written in a fixed order that createFromParcel reads back one for one. Adding,
     * removing or reordering a field here needs the same change in the reader, or every later read
     * is shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(id)
        writeString(contentId)
        writeString(title)
        writeString(subTitle)
        // Nullable values are written as a presence flag followed by the value
        if (year == null) {
            // A 0 marks null and no value follows, so a year of 2019 writes 1 then 2019, while a
            // null year writes only 0.
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(year)
        }
        if (parentalRating == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(parentalRating)
        }
        writeString(shortDescription)
        if (durationSeconds == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(durationSeconds)
        }
        if (season == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(season)
        }
        if (episode == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(episode)
        }
        writeString(description)
        writeString(genre)
        writeString(category)
        // countries gets no separate flag because writeStringList encodes null itself, and
        // createStringArrayList turns that back into null.
        writeStringList(countries)
        if (casting == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The count comes before the entries so the reader can build List(readInt()) and call
            // Casting.CREATOR once per entry; two castings write 1, 2, then both entries.
            writeInt(casting.size)
            casting.forEach { it.writeToParcel(this, flags) }
        }
        if (trailerIDs == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(trailerIDs.size)
            trailerIDs.forEach { writeInt(it) }
        }
        if (deeplink == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // DeepLink writes its own fields, and the reader restores them through
            // parcelableCreator<DeepLink>(), so its layout must match that creator.
            deeplink.writeToParcel(this, flags)
        }
        writeString(channelId)
        writeString(providerName)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<External> = object : Parcelable.Creator<External> {
            override fun createFromParcel(parcel: Parcel): External = with(parcel) {
                External(
                    id = readString(),
                    contentId = readString(),
                    title = readString(),
                    subTitle = readString(),
                    year = if (readInt() == 0) null else readInt(),
                    parentalRating = if (readInt() == 0) null else readInt(),
                    shortDescription = readString(),
                    durationSeconds = if (readInt() == 0) null else readInt(),
                    season = if (readInt() == 0) null else readInt(),
                    episode = if (readInt() == 0) null else readInt(),
                    description = readString(),
                    genre = readString(),
                    category = readString(),
                    countries = createStringArrayList(),
                    casting = if (readInt() == 0) null else List(readInt()) { Casting.CREATOR.createFromParcel(this) },
                    trailerIDs = if (readInt() == 0) null else List(readInt()) { readInt() },
                    deeplink = if (readInt() == 0) null else parcelableCreator<DeepLink>().createFromParcel(this),
                    channelId = readString(),
                    providerName = readString(),
                )
            }
            // The platform fills this null-initialised array when unparceling arrays of External.
            override fun newArray(size: Int): Array<External?> = arrayOfNulls(size)
        }
    }
}
