/*
 * Holds the terms list and token from a terms error. It can be carried in an Android Parcel or
 * through Java serialization, and each field falls back to null.
 */
package net.soldenia.core.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Error returned when terms need to be checked.
 */
@JsonClass(generateAdapter = true)
data class MissingTermsError(
    @Json(name = "terms")
    val terms: List<String>? = null,
    @Json(name = "token")
    val token: String? = null
) : Parcelable, Serializable {
    companion object CREATOR : Parcelable.Creator<MissingTermsError> {
        /**
         * Reads in the order writeToParcel writes: the string list first, then the token. Changing
         * the order on one side only would mix up the fields.
         */
        override fun createFromParcel(parcel: Parcel) =
            MissingTermsError(parcel.createStringArrayList(), parcel.readString())

        override fun newArray(size: Int): Array<MissingTermsError?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeStringList(terms)
        out.writeString(token)
    }
}
