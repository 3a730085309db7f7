/*
 * ProgramData holds one program of a channel's EPG. It is built either directly or from a
 * repository Program plus a LiveItem that supplies the pictures, with the channel's local
 * placeholder pictures as a fallback. It travels between Android components as a Parcelable with a
 * hand-written layout. writeToParcel and CREATOR.createFromParcel must handle the same fields in
 * the same order. Each nullable number is preceded by a presence flag, and casting is preceded by
 * its count.
 */
package net.soldenia.core.model

import android.os.Parcel
import android.os.Parcelable

import net.soldenia.core.repository.model.Casting
import net.soldenia.core.repository.model.ContentPictures
import net.soldenia.core.repository.model.LiveItem
import net.soldenia.core.repository.model.Program
import net.soldenia.core.repository.model.ProgramType
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.providers.TimeProvider

/**
 * data class that represents a program in the EPG
 */
data class ProgramData(
    val diffusionId: String,
    val contentId: String,
    var title: String,
    val channelId: String?,
    val start: Long?,
    val end: Long?,
    val subtitle: String? = null,
    val year: Int? = null,
    val parentalRating: Int? = null,
    val shortDescription: String? = null,
    val durationSeconds: Int? = null,
    val genre: String? = null,
    val itemImg: String? = null,
    val previewImg: String? = null,
    val description: String? = null,
    val casting: List<Casting> = emptyList(),
    val type: ProgramType = ProgramType.UNKNOWN,
    val hugeImg: String? = null
) : Parcelable {
    /**
     * Missing id, contentId or title become empty strings, and a missing casting becomes an empty
     * list. Each image uses the item's pictures first and falls back to the local placeholder of
     * channelId when the item has no pictures or lacks that picture.
     */
    constructor(channelId: String, item: LiveItem, program: Program) : this(
        program.id ?: "",
        program.contentId ?: "",
        program.title ?: "",
        channelId,
        program.start,
        program.end,
        program.subTitle,
        program.year,
        program.parentalRating,
        program.shortDescription,
        program.durationSeconds,
        program.genre,
        item.pictures?.main ?: localPlaceholder(channelId)?.main,
        item.pictures?.preview ?: localPlaceholder(channelId)?.main,
        program.description,
        program.casting ?: emptyList(),
        program.type ?: ProgramType.UNKNOWN,
        item.pictures?.huge ?: localPlaceholder(channelId)?.huge
    )

    /**
     * start is compared in seconds, since the current millis are divided by 1000. For example, at
     * 10,500 ms the current time is 10 s, so a start of 9 gives true and a start of 10 gives
     * false. A null start counts as 0, so it reads as started once the time is positive.
     */
    val alreadyStarted: Boolean
        get() = (TimeProvider.getCurrentTimeMillis() / 1000L) > (start ?: 0L)

    /**
     * No special contents such as file descriptors are flagged, so this returns 0.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(diffusionId)
        parcel.writeString(contentId)
        parcel.writeString(title)
        parcel.writeString(channelId)
        // A nullable Long is written as a flag (0 for null, 1 for present) followed by the value
        // only when present. createFromParcel reads the flag first to know whether a value
        // follows.
        if (start == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(start)
        }
        if (end == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(end)
        }
        // Strings need no flag, because writeString and readString carry null themselves.
        parcel.writeString(subtitle)
        if (year == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(year)
        }
        if (parentalRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentalRating)
        }
        parcel.writeString(shortDescription)
        if (durationSeconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(durationSeconds)
        }
        parcel.writeString(genre)
        parcel.writeString(itemImg)
        parcel.writeString(previewImg)
        parcel.writeString(description)
        // The count comes first so the reader knows how many Casting entries to rebuild. With zero
        // entries, nothing follows before the type.
        parcel.writeInt(casting.size)
        casting.forEach {
            it.writeToParcel(parcel, flags)
        }
        // type is written after the casting entries and before hugeImg, and the reader expects
        // exactly this position.
        type.writeToParcel(parcel, flags)
        parcel.writeString(hugeImg)
    }

    companion object {
        /**
         * Placeholder pictures of the locally known channel, if any
         */
        private fun localPlaceholder(channelId: String): ContentPictures? {
            // Returns null when the channel is not known locally, which leaves the image null
            // unless the item supplied one.
            return ChannelEpgService.getLocalChannel(channelId)?.placeholder
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ProgramData> = object : Parcelable.Creator<ProgramData> {
            // The first three strings were written from non-null properties, so a parcel produced
            // by writeToParcel has them present and the !! holds.
            override fun createFromParcel(parcel: Parcel) = ProgramData(
                parcel.readString()!!, // diffusionId
                parcel.readString()!!, // contentId
                parcel.readString()!!, // title
                parcel.readString(), // channelId
                if (parcel.readInt() == 0) null else parcel.readLong(), // start
                if (parcel.readInt() == 0) null else parcel.readLong(), // end
                parcel.readString(), // subtitle
                if (parcel.readInt() == 0) null else parcel.readInt(), // year
                if (parcel.readInt() == 0) null else parcel.readInt(), // parentalRating
                parcel.readString(), // shortDescription
                if (parcel.readInt() == 0) null else parcel.readInt(), // durationSeconds
                parcel.readString(), // genre
                parcel.readString(), // itemImg
                parcel.readString(), // previewImg
                parcel.readString(), // description
                ArrayList<Casting>().apply {
                    // When the count is 0, the range 1..0 is empty and no Casting is read.
                    for (i in 1..parcel.readInt()) {
                        add(Casting.CREATOR.createFromParcel(parcel))
                    }
                }, // casting
                ProgramType.CREATOR.createFromParcel(parcel), // type
                parcel.readString() // hugeImg
            )

            // Returns an array of the requested size with every slot null, as the
            // Parcelable.Creator contract requires.
            override fun newArray(size: Int): Array<ProgramData?> = Array(size) { null }
        }
    }
}
