/*
 * Holds the item to play next, as read from JSON by Moshi, and lets it travel between Android
 * components as a Parcel. The generated Moshi adapters map snake_case keys such as content_id and
 * offer_id onto the properties, and each property falls back to null when its key is absent. The
 * outer writeToParcel writes the fields in a fixed order and hands the nested Type, Images and Vod
 * values to their own writeToParcel. Creator.createFromParcel must read them back in exactly that
 * order, so adding, removing or reordering a field means changing both sides together.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class PlaybackInfoNextContent(
    val id: String? = null,
    @Json(name = "content_id")
    val contentId: String? = null,
    val duration: Long? = null,
    val title: String? = null,
    val type: Type? = null,
    val images: Images? = null,
    @Json(name = "collection_id")
    val collectionId: String? = null,
    val vod: Vod? = null,
) : Parcelable {
    /**
     * Both values go through writeString, which records null on its own, so Images needs no
     * presence flags.
     */
    @JsonClass(generateAdapter = true)
    data class Images(
        val thumbnail: String? = null,
        val backdrop: String? = null,
    ) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(thumbnail)
            dest.writeString(backdrop)
        }

        class Creator : Parcelable.Creator<Images> {
            /**
             * Reads thumbnail and then backdrop, matching the write order; swapping the two reads
             * would silently swap the values.
             */
            override fun createFromParcel(parcel: Parcel): Images =
                Images(
                    parcel.readString(),
                    parcel.readString(),
                )

            override fun newArray(size: Int): Array<Images?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Images> = Creator()
        }
    }

    @JsonClass(generateAdapter = true)
    data class Vod(
        @Json(name = "offer_id")
        val offerId: String? = null,
    ) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(offerId)
        }

        class Creator : Parcelable.Creator<Vod> {
            override fun createFromParcel(parcel: Parcel): Vod =
                Vod(
                    parcel.readString(),
                )

            override fun newArray(size: Int): Array<Vod?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Vod> = Creator()
        }
    }

    /**
     * JSON uses "replay" and "vod", but a Parcel stores the constant name (REPLAY or VOD).
     */
    enum class Type : Parcelable {
        @Json(name = "replay")
        REPLAY,

        @Json(name = "vod")
        VOD,
        ;

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        class Creator : Parcelable.Creator<Type> {
            /**
             * Only called once the outer presence flag has been read as non-zero. A null string
             * fails at !!, and any name other than REPLAY or VOD makes valueOf throw.
             */
            override fun createFromParcel(parcel: Parcel): Type = Type.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<Type?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Type> = Creator()
        }
    }

    override fun describeContents(): Int = 0
    /**
     * The write order is id, contentId, duration, title, type, images, collectionId, vod. For
     * example, a duration of 90000 writes 1 and then 90000, while a null duration writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(contentId)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        if (duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(duration)
        }
        dest.writeString(title)
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            type.writeToParcel(dest, flags)
        }
        if (images == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            images.writeToParcel(dest, flags)
        }
        dest.writeString(collectionId)
        if (vod == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            vod.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<PlaybackInfoNextContent> {
        /**
         * Arguments are positional and follow constructor order. Each readInt consumes the flag
         * written just before its value. The Vod check tests != 0, which keeps the same
         * 0-means-null rule.
         */
        override fun createFromParcel(parcel: Parcel): PlaybackInfoNextContent =
            PlaybackInfoNextContent(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Type.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Images.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() != 0) Vod.CREATOR.createFromParcel(parcel) else null,
            )

        /**
         * Gives an array of nulls with the requested size, for Parcel code that reads arrays of
         * this type.
         */
        override fun newArray(size: Int): Array<PlaybackInfoNextContent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaybackInfoNextContent> = Creator()
    }
}
