package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * How far a program has been played, as a fixed fraction (0 when nothing is known: the player's
 * metadata without a program); the program screens' progress bar (UiProgram.UiContentProgress).
 * A time range whose progress moves with the clock is DateRange. Parceled as the one serialized
 * number TypedParcelableCreator case 18 reads back.
 */
data class ProgressData(@JvmField val value: Number) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(value as Serializable)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgressData> = TypedParcelableCreator(18.toByte()) as Parcelable.Creator<ProgressData>
    }
}
