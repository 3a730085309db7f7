package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * The schedule-recording screens as the analytics know them (ComposeFragment.screenName: the
 * fragments that schedule a recording); like the other screens with a class of their own
 * (OfferDetailsPage ...), parcelled as a marker only.
 */
object RecordingScreenName : ScreenName("schedule_recording") {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun toString(): String = "SCHEDULE_RECORDING"

    @JvmField
    val CREATOR = object : Parcelable.Creator<RecordingScreenName> {
        override fun createFromParcel(source: Parcel): RecordingScreenName {
            source.readInt()
            return RecordingScreenName
        }

        override fun newArray(size: Int): Array<RecordingScreenName?> = arrayOfNulls(size)
    }
}
