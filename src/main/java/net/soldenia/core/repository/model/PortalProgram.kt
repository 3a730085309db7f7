/*
 * Holds one program entry that is decoded from JSON and can be passed between Android components
 * as a Parcelable. Moshi fills the properties from the JSON keys, and the @Json names map
 * snake_case keys to the Kotlin properties. writeToParcel and Creator.createFromParcel must handle
 * the fields in exactly the same order, because a parcel carries no field names. Each nullable
 * Int, nested object, list or map is preceded by an int flag: 1 means a value follows and 0 means
 * null.
 */
package net.soldenia.core.repository.model

import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable and defaults to null, so a JSON key that is absent leaves its
 * property null.
 */
@JsonClass(generateAdapter = false)
data class PortalProgram(
    val id: String? = null,
    @Json(name = "content_id") val contentId: String? = null,
    val title: String? = null,
    @Json(name = "sub_title") val subTitle: String? = null,
    val year: Int? = null,
    @Json(name = "parental_rating") val parentalRating: Int? = null,
    @Json(name = "short_description") val shortDescription: String? = null,
    @Json(name = "duration") val duration: Int? = null,
    val season: Int? = null,
    val episode: Int? = null,
    val genre: String? = null,
    val pictures: Pictures? = null,
    val casting: List<Casting>? = null,
    val countries: List<String>? = null,
    val description: String? = null,
    @Json(name = "first_air_date_str") val firstAirDateStr: String? = null,
    val availability: PortalProgramAvailability? = null,
    val portal: PreviewPortal? = null,
    @Json(name = "collection_id") val collectionId: String? = null,
    val deeplink: String? = null,
    @Json(name = "broadcast_channel_id") val broadcastChannelId: String? = null,
    @Json(name = "evdevio_info") val evdevioContentData: Map<String, String>? = null,
    @Json(name = "channel_logo_url") val channelLogoUrl: String? = null
) : HomeContent(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortalProgram> = Creator()
    }

    class Creator : Parcelable.Creator<PortalProgram> {
        /**
         * The suppression covers the cast of the map with nullable keys and values to Map<String,
         * String> further down.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PortalProgram {
            // Kotlin evaluates these named arguments in the order they are written, so this list
            // is also the order of the parcel reads and must match writeToParcel line for line.
            return PortalProgram(
                id = parcel.readString(),
                contentId = parcel.readString(),
                title = parcel.readString(),
                subTitle = parcel.readString(),
                year = when (parcel.readInt() != 0) { true -> parcel.readInt(); else -> null },
                parentalRating = when (parcel.readInt() != 0) { true -> parcel.readInt(); else -> null },
                shortDescription = parcel.readString(),
                duration = when (parcel.readInt() != 0) { true -> parcel.readInt(); else -> null },
                season = when (parcel.readInt() != 0) { true -> parcel.readInt(); else -> null },
                episode = when (parcel.readInt() != 0) { true -> parcel.readInt(); else -> null },
                genre = parcel.readString(),
                pictures = when (parcel.readInt() != 0) { true -> parcelableCreator<Pictures>().createFromParcel(parcel); else -> null },
                casting = if (parcel.readInt() != 0) {
                    // The element count comes after the presence flag, so an empty list (flag 1,
                    // size 0) stays distinct from null.
                    val size = parcel.readInt()
                    ArrayList<Casting>(size).also { destination ->
                        repeat(size) {
                            destination.add(Casting.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null,
                countries = parcel.createStringArrayList(),
                description = parcel.readString(),
                firstAirDateStr = parcel.readString(),
                availability = when (parcel.readInt() != 0) { true -> parcelableCreator<PortalProgramAvailability>().createFromParcel(parcel); else -> null },
                portal = when (parcel.readInt() != 0) { true -> PreviewPortal.CREATOR.createFromParcel(parcel); else -> null },
                collectionId = parcel.readString(),
                deeplink = parcel.readString(),
                broadcastChannelId = parcel.readString(),
                evdevioContentData = when (parcel.readInt() != 0) {
                    true -> {
                        val size = parcel.readInt()
                        // Keys and values are stored as read, without null checks
                        LinkedHashMap<String?, String?>(size).also { destination ->
                            repeat(size) {
                                // The key is read before its value, matching the order used by
                                // writeToParcel.
                                destination[parcel.readString()] = parcel.readString()
                            }
                        } as Map<String, String>
                    }
                    else -> null
                },
                channelLogoUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PortalProgram?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0, meaning the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field that is added, removed or reordered here needs the same change in
     * createFromParcel, or every later read will be misaligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(contentId)
        dest.writeString(title)
        dest.writeString(subTitle)
        // A null Int costs one int (0), and a present Int costs two (1, then the value).
        if (year != null) { dest.writeInt(1); dest.writeInt(year) } else dest.writeInt(0)
        if (parentalRating != null) { dest.writeInt(1); dest.writeInt(parentalRating) } else dest.writeInt(0)
        dest.writeString(shortDescription)
        if (duration != null) { dest.writeInt(1); dest.writeInt(duration) } else dest.writeInt(0)
        if (season != null) { dest.writeInt(1); dest.writeInt(season) } else dest.writeInt(0)
        if (episode != null) { dest.writeInt(1); dest.writeInt(episode) } else dest.writeInt(0)
        dest.writeString(genre)
        // Nested objects write their own fields inline after the flag, and the same flags are
        // passed down to them.
        if (pictures != null) { dest.writeInt(1); pictures.writeToParcel(dest, flags) } else dest.writeInt(0)
        if (casting != null) {
            dest.writeInt(1)
            dest.writeInt(casting.size)
            // Elements are written in list order and read back in that order, after the size.
            casting.forEach { it.writeToParcel(dest, flags) }
        } else dest.writeInt(0)
        dest.writeStringList(countries)
        dest.writeString(description)
        dest.writeString(firstAirDateStr)
        if (availability != null) { dest.writeInt(1); availability.writeToParcel(dest, flags) } else dest.writeInt(0)
        if (portal != null) { dest.writeInt(1); portal.writeToParcel(dest, flags) } else dest.writeInt(0)
        dest.writeString(collectionId)
        dest.writeString(deeplink)
        dest.writeString(broadcastChannelId)
        // Entries are written as key/value string pairs, and the reader builds a LinkedHashMap, so
        // iteration order survives the round trip.
        if (evdevioContentData != null) {
            dest.writeInt(1)
            dest.writeInt(evdevioContentData.size)
            evdevioContentData.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        } else dest.writeInt(0)
        // This is written last and read last; a field appended here must also be appended at the
        // end of the reader.
        dest.writeString(channelLogoUrl)
    }
}
