package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * The player screens as the analytics know them (BasePlayerActivity.screenName): one screen name
 * for every player activity, parcelled as nothing since it has a single value.
 */
object PlayerScreen : ScreenName("player") {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    @JvmField
    val CREATOR = object : Parcelable.Creator<PlayerScreen> {
        override fun createFromParcel(source: Parcel): PlayerScreen = PlayerScreen

        override fun newArray(size: Int): Array<PlayerScreen?> = arrayOfNulls(size)
    }
}
