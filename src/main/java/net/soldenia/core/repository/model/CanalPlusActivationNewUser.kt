/*
 * Carries the same four nullable strings as CanalPlusActivation, with the same JSON keys, as a
 * separate type. Parcelable is implemented by hand, writing and reading every field as a string.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class CanalPlusActivationNewUser(
    val header: String?,
    val title: String?,
    @field:Json(name = "image_url")
    val imageUrl: String?,
    @field:Json(name = "legal_mentions")
    val legalMentions: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order here must match the positional reads in createFromParcel: header, title,
     * imageUrl, legalMentions. If the two differ, the fields come back swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(header)
        dest.writeString(title)
        dest.writeString(imageUrl)
        dest.writeString(legalMentions)
    }

    companion object CREATOR : Parcelable.Creator<CanalPlusActivationNewUser> {
        override fun createFromParcel(parcel: Parcel): CanalPlusActivationNewUser {
            return CanalPlusActivationNewUser(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CanalPlusActivationNewUser?> {
            return arrayOfNulls(size)
        }
    }
}
