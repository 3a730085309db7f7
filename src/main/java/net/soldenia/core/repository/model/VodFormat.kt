package net.soldenia.core.repository.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Different VOD's formats
 */
enum class VodFormat(val quality: Int) : Parcelable {
    /** Standard Definition */
    SD(0),
    /** High Definition */
    HD(1),
    /** Ultra High Definition - SDR */
    UHD_SDR(2),
    /** Ultra High Definition - HDR */
    UHD_HDR(3);

    /**
     * Parcels carry the constant name, not quality or ordinal, so reordering constants is
     * harmless. Renaming one makes valueOf throw on parcels written before the rename.
     */
    companion object CREATOR : Parcelable.Creator<VodFormat> {
        override fun createFromParcel(parcel: Parcel): VodFormat {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VodFormat?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
