package unnamed

import android.os.Parcel
import android.os.Parcelable

/** The recording settings screen as the analytics know it (RecordingSettingsActivity.screenName). */
object RecordingSettingsScreen : ScreenName("recording_settings") {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun toString(): String = "RECORDING_SETTINGS"

    @JvmField
    val CREATOR = object : Parcelable.Creator<RecordingSettingsScreen> {
        override fun createFromParcel(source: Parcel): RecordingSettingsScreen {
            source.readInt()
            return RecordingSettingsScreen
        }

        override fun newArray(size: Int): Array<RecordingSettingsScreen?> = arrayOfNulls(size)
    }
}
