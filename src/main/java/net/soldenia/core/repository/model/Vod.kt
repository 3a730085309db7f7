/*
 * Models a content item that a Moshi-generated adapter decodes from JSON and that Android
 * components pass to each other as a Parcelable. writeToParcel flattens every property into a
 * Parcel in declaration order. The CREATOR in the companion object reads them back in the same
 * order to rebuild the instance. Nullable numbers, nested objects and non-string lists get a
 * presence int first, 0 for null and 1 for present, while strings and string lists rely on
 * Parcel's own null encoding. A change to the properties must be made in both writeToParcel and
 * createFromParcel, or every later field will be read from the wrong position.
 */
package net.soldenia.core.repository.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Vod(
    val id: String? = null,
    @Json(name = "content_id")
    val contentId: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val pictures: Pictures? = null,
    @Json(name = "trailer_ids")
    val trailerIDs: List<Int>? = null,
    val type: VodType? = null,
    @Json(name = "parental_rating")
    val parentalRating: Int? = null,
    @Json(name = "short_description")
    val shortDescription: String? = null,
    val description: String? = null,
    @Json(name = "duration_seconds")
    val durationSeconds: Int? = null,
    val season: Int? = null,
    val episode: Int? = null,
    val year: Int? = null,
    val countries: List<String>? = null,
    val genre: String? = null,
    val casting: List<Casting>? = null,
    val flags: List<String>? = null,
    val versions: List<String>? = null,
    val subtitles: List<String>? = null,
    val formats: List<VodFormat>? = null,
    @Json(name = "provider_id")
    val providerId: String? = null,
    val provider: Provider? = null,
    val providers: List<Provider>? = null,
    @Json(name = "provider_ids")
    val providerIds: List<Int>? = null,
    @Json(name = "ordered_offer_groups")
    val orderedOfferGroups: List<VodOfferGroup>? = null,
) : HomeContent(), Parcelable {
    /**
     * Returns 0, so the parcel reports no special object kinds for this content.
     */
    override fun describeContents(): Int = 0
    /**
     * A value's position in the Parcel is its only identity, so createFromParcel below must read
     * in exactly this sequence. The flags parameter shadows the flags property and is passed on to
     * the nested writers.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // created is always 0, so created or 1 is 1; these two ints are the null and present
        // markers that createFromParcel compares against 0.
        val created = 0
        // writeString accepts null itself, so strings get no separate presence marker.
        dest.writeString(id)
        dest.writeString(contentId)
        dest.writeString(title)
        dest.writeString(subtitle)
        // Presence marker for pictures; when pictures is null, nothing more is written for it.
        dest.writeInt(if (pictures == null) created else (created or 1))
        pictures?.writeToParcel(dest, flags)
        // Example: [3, 7] is written as 1, 2, 3, 7 and null as a lone 0, while an empty list
        // becomes 1, 0, so it reads back as empty rather than null.
        if (trailerIDs == null) {
            dest.writeInt(created)
        } else {
            dest.writeInt(created or 1)
            val length = trailerIDs.size
            dest.writeInt(length)
            var index = 0
            while (index != length) {
                dest.writeInt(trailerIDs[index])
                index++
            }
        }
        // type is written through its own writeToParcel but read back with VodType.CREATOR, so
        // those two sides of VodType must agree on its layout.
        dest.writeInt(if (type == null) created else (created or 1))
        type?.writeToParcel(dest, flags)
        // A nullable int is written as a marker followed by its value: a rating of 12 becomes 1,
        // 12, and null becomes 0 with no value after it.
        dest.writeInt(if (parentalRating == null) created else (created or 1))
        parentalRating?.let { dest.writeInt(it) }
        dest.writeString(shortDescription)
        dest.writeString(description)
        dest.writeInt(if (durationSeconds == null) created else (created or 1))
        durationSeconds?.let { dest.writeInt(it) }
        dest.writeInt(if (season == null) created else (created or 1))
        season?.let { dest.writeInt(it) }
        dest.writeInt(if (episode == null) created else (created or 1))
        episode?.let { dest.writeInt(it) }
        dest.writeInt(if (year == null) created else (created or 1))
        year?.let { dest.writeInt(it) }
        // String lists go through writeStringList, which encodes null itself, and
        // createStringArrayList on the read side matches it.
        dest.writeStringList(countries)
        dest.writeString(genre)
        // Layout is marker, size, then each Casting's own fields, and the reader depends on
        // Casting.CREATOR consuming exactly what item.writeToParcel wrote.
        val list: List<Casting>? = casting
        if (list == null) {
            dest.writeInt(created)
        } else {
            dest.writeInt(created or 1)
            val list0 = list
            dest.writeInt(list0.size)
            for (item in list0) {
                item.writeToParcel(dest, flags)
            }
        }
        // this.flags is required here because the method's flags parameter shadows the property of
        // the same name.
        dest.writeStringList(this.flags)
        dest.writeStringList(versions)
        dest.writeStringList(subtitles)
        // Same marker, size and items layout as casting, using each VodFormat's own writer.
        val list1: List<VodFormat>? = formats
        if (list1 == null) {
            dest.writeInt(created)
        } else {
            dest.writeInt(created or 1)
            val list0 = list1
            dest.writeInt(list0.size)
            for (item in list0) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(providerId)
        // provider and each entry of providers are written by Provider.writeToParcel and read back
        // through parcelableCreator<Provider>().
        dest.writeInt(if (provider == null) created else (created or 1))
        provider?.writeToParcel(dest, flags)
        val list2: List<Provider>? = providers
        if (list2 == null) {
            dest.writeInt(created)
        } else {
            dest.writeInt(created or 1)
            val list0 = list2
            dest.writeInt(list0.size)
            for (item in list0) {
                item.writeToParcel(dest, flags)
            }
        }
        // Same layout as trailerIDs: marker, size, then each int.
        if (providerIds == null) {
            dest.writeInt(created)
        } else {
            dest.writeInt(created or 1)
            val length = providerIds.size
            dest.writeInt(length)
            var index = 0
            while (index != length) {
                dest.writeInt(providerIds[index])
                index++
            }
        }
        // Last property written; the early return after the null marker only ends the method,
        // since nothing follows this list.
        val list3: List<VodOfferGroup>? = orderedOfferGroups
        if (list3 == null) {
            dest.writeInt(created)
            return
        }
        dest.writeInt(created or 1)
        val list0 = list3
        dest.writeInt(list0.size)
        for (item in list0) {
            item.writeToParcel(dest, flags)
        }
    }

    /**
     * Builds the Vod(name=value, ...) shape of a data class toString, with nested values shown by
     * their own toString and nulls as null, for example Vod(id=null, contentId=null, ...).
     */
    override fun toString(): String {
        val sb = StringBuilder("Vod(")
        sb.append("id=").append(id)
        sb.append(", ")
        sb.append("contentId=").append(contentId)
        sb.append(", ")
        sb.append("title=").append(title)
        sb.append(", ")
        sb.append("subtitle=").append(subtitle)
        sb.append(", ")
        sb.append("pictures=").append(pictures)
        sb.append(", ")
        sb.append("trailerIDs=").append(trailerIDs)
        sb.append(", ")
        sb.append("type=").append(type)
        sb.append(", ")
        sb.append("parentalRating=").append(parentalRating)
        sb.append(", ")
        sb.append("shortDescription=").append(shortDescription)
        sb.append(", ")
        sb.append("description=").append(description)
        sb.append(", ")
        sb.append("durationSeconds=").append(durationSeconds)
        sb.append(", ")
        sb.append("season=").append(season)
        sb.append(", ")
        sb.append("episode=").append(episode)
        sb.append(", ")
        sb.append("year=").append(year)
        sb.append(", ")
        sb.append("countries=").append(countries)
        sb.append(", ")
        sb.append("genre=").append(genre)
        sb.append(", ")
        sb.append("casting=").append(casting)
        sb.append(", ")
        // this.flags names the property explicitly, the same way writeToParcel must.
        sb.append("flags=").append(this.flags)
        sb.append(", ")
        sb.append("versions=").append(versions)
        sb.append(", ")
        sb.append("subtitles=").append(subtitles)
        sb.append(", ")
        sb.append("formats=").append(formats)
        sb.append(", ")
        sb.append("providerId=").append(providerId)
        sb.append(", ")
        sb.append("provider=").append(provider)
        sb.append(", ")
        sb.append("providers=").append(providers)
        sb.append(", ")
        sb.append("providerIds=").append(providerIds)
        sb.append(", ")
        sb.append("orderedOfferGroups=").append(orderedOfferGroups)
        sb.append(')')
        return sb.toString()
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Vod> {
           // Gives Parcel an array of nulls of the requested size to fill.
           override fun newArray(size: Int): Array<Vod?> = arrayOfNulls(size)
           // Each readInt() == 0 check consumes one presence marker, and the value itself is read
           // only when the marker is nonzero.
           override fun createFromParcel(source: Parcel): Vod {
               val id = source.readString()
               val contentId = source.readString()
               val title = source.readString()
               val subtitle = source.readString()
               // parcelableCreator obtains the Parcelable.Creator for Pictures by type, and that
               // creator reads the fields Pictures.writeToParcel wrote.
               val pictures = if (source.readInt() == 0) null else parcelableCreator<Pictures>().createFromParcel(source)
               // After a nonzero marker, the next int is the size and the list is preallocated to
               // it; the ints 1, 2, 3, 7 yield [3, 7].
               val trailerIDs = if (source.readInt() == 0) null else source.readInt().let { size ->
                   ArrayList<Int>(size).also {
                       repeat(size) { _ -> it.add(source.readInt()) }
                   }
               }
               val type = if (source.readInt() == 0) null else VodType.CREATOR.createFromParcel(source)
               // The marker decides between null and reading the value; 1, 12 gives 12, and 0
               // gives null without consuming another int.
               val parentalRating = if (source.readInt() == 0) null else source.readInt()
               val shortDescription = source.readString()
               val description = source.readString()
               val durationSeconds = if (source.readInt() == 0) null else source.readInt()
               val season = if (source.readInt() == 0) null else source.readInt()
               val episode = if (source.readInt() == 0) null else source.readInt()
               val year = if (source.readInt() == 0) null else source.readInt()
               // Yields null when writeStringList wrote null, so no marker is read for this field.
               val countries = source.createStringArrayList()
               val genre = source.readString()
               // Mirrors the casting block of writeToParcel: marker, size, then one
               // Casting.CREATOR read per item.
               val casting = if (source.readInt() == 0) null else source.readInt().let { size ->
                   ArrayList<Casting>(size).also {
                       repeat(size) { _ ->
                           it.add(Casting.CREATOR.createFromParcel(source))
                       }
                   }
               }
               val flags = source.createStringArrayList()
               val versions = source.createStringArrayList()
               val subtitles = source.createStringArrayList()
               val formats = if (source.readInt() == 0) null else source.readInt().let { size ->
                   ArrayList<VodFormat>(size).also {
                       repeat(size) { _ ->
                           it.add(VodFormat.CREATOR.createFromParcel(source))
                       }
                   }
               }
               val providerId = source.readString()
               val provider = if (source.readInt() == 0) null else parcelableCreator<Provider>().createFromParcel(source)
               val providers = if (source.readInt() == 0) null else source.readInt().let { size ->
                   ArrayList<Provider>(size).also {
                       repeat(size) { _ ->
                           it.add(parcelableCreator<Provider>().createFromParcel(source))
                       }
                   }
               }
               // Same reading pattern as trailerIDs, matching the marker, size and ints written
               // for providerIds.
               val providerIds = if (source.readInt() == 0) null else source.readInt().let { size ->
                   ArrayList<Int>(size).also {
                       repeat(size) { _ -> it.add(source.readInt()) }
                   }
               }
               val orderedOfferGroups = if (source.readInt() == 0) null else source.readInt().let { size ->
                   ArrayList<VodOfferGroup>(size).also {
                       repeat(size) { _ ->
                           it.add(parcelableCreator<VodOfferGroup>().createFromParcel(source))
                       }
                   }
               }
               // Arguments are positional and follow the constructor's declaration order. Swapping
               // two values of the same type, such as season and episode, would still compile but
               // would exchange them without any error.
               return Vod(id, contentId, title, subtitle, pictures, trailerIDs, type, parentalRating, shortDescription, description, durationSeconds, season, episode, year, countries, genre, casting, flags, versions, subtitles, formats, providerId, provider, providers, providerIds, orderedOfferGroups)
           }
        }
    }
}
