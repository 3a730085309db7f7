/*
 * Models the suggested-channels response: a nullable list of ranked Channel entries and a nullable
 * variant ID. Generated Moshi adapters parse it from JSON, and it can be passed between Android
 * components as a Parcelable. Each class writes its fields to a Parcel in a fixed order, and its
 * CREATOR reads them back in that same order. A leading int of 0 or 1 marks whether a nullable
 * list or Int is present.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class SuggestedChannelsResponse(
    @Json(name = "channels") val channels: List<Channel>? = null,
    @Json(name = "variant_id") val variantId: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestedChannelsResponse> = object : Parcelable.Creator<SuggestedChannelsResponse> {
            override fun createFromParcel(parcel: Parcel): SuggestedChannelsResponse = SuggestedChannelsResponse(
                parcel.run {
                    // This reads the presence flag written by writeToParcel: 0 means a null list.
                    // Otherwise the next int is the element count. For example, ints 1 and 2 are
                    // followed by two Channel records.
                    if (readInt() == 0) null else {
                        val size = readInt()
                        ArrayList<Channel>(size).apply {
                            repeat(size) { add(Channel.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                },
                parcel.readString()
            )
            override fun newArray(size: Int): Array<SuggestedChannelsResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Writes 0 for a null list, or else 1, the size and each Channel in order. This layout
            // must match createFromParcel exactly, or every later field is read from the wrong
            // position.
            if (channels == null) writeInt(0) else
                channels.let { writeInt(1); writeInt(it.size); it.forEach { it.writeToParcel(dest, flags) } }
        }
        dest.writeString(variantId)
    }

    @JsonClass(generateAdapter = true)
    data class Channel(
        @Json(name = "id") val id: String? = null,
        @Json(name = "rank") val rank: Int? = null
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Channel> = object : Parcelable.Creator<Channel> {
                override fun createFromParcel(parcel: Parcel): Channel = Channel(
                    parcel.readString(),
                    parcel.run { if (readInt() == 0) null else readInt() }
                )
                override fun newArray(size: Int): Array<Channel?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            // An Int? has no direct Parcel form, so a flag of 1 comes before the value; a null
            // rank writes only 0.
            dest.run { if (rank == null) writeInt(0) else rank.let { writeInt(1); writeInt(it) } }
        }
    }
}
