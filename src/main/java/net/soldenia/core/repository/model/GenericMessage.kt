/*
 * Message content that Moshi parses from JSON. It is passed between Android components as a
 * Parcelable with a hand-written parcel layout.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class GenericMessage(
    val header: String?,
    val title: String?,
    val msg: String? = null,
    @field:Json(name = "image_url")
    val imageUrl: String?,
    @field:Json(name = "button_text")
    val button: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the read order in createFromParcel, since a parcel carries no
     * field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(header)
        dest.writeString(title)
        dest.writeString(msg)
        dest.writeString(imageUrl)
        dest.writeString(button)
    }

    class Creator : Parcelable.Creator<GenericMessage> {
        override fun createFromParcel(parcel: Parcel): GenericMessage {
            // Reads five strings by position into header, title, msg, imageUrl and button.
            return GenericMessage(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<GenericMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericMessage> = Creator()
    }
}
