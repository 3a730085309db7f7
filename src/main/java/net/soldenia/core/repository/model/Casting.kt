/*
 * Holds the name, role and function of a cast entry, each nullable and defaulting to null, and
 * supports both Moshi JSON mapping and Android Parcelable transfer.
 */
package net.soldenia.core.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Casting(
        val name: String? = null,
        val role: String? = null,
        val function: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in this order and createFromParcel reads them back in the same order;
        // changing one side alone mixes up the values.
        dest.writeString(name)
        dest.writeString(role)
        dest.writeString(function)
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<Casting> =
                object : Parcelable.Creator<Casting> {
                    override fun createFromParcel(parcel: Parcel) = Casting(
                            name = parcel.readString(),
                            role = parcel.readString(),
                            function = parcel.readString()
                    )

                    override fun newArray(size: Int): Array<Casting?> =
                            arrayOfNulls(size)
                }
    }
}
