package unnamed

import android.os.Parcel
import android.os.Parcelable

/** The player's screens with a name of their own for the analytics. */
object PlayerScreenName {
    /** The player's channel lists panel (PlayerChannelListFragment2). */
    @JvmField
    val CHANNEL_LISTS: ScreenName = ChannelLists

    object ChannelLists : ScreenName("player_channel_lists") {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun toString(): String = "PLAYER_CHANNEL_LISTS"

        @JvmField
        val CREATOR = object : Parcelable.Creator<ChannelLists> {
            override fun createFromParcel(source: Parcel): ChannelLists {
                source.readInt()
                return ChannelLists
            }

            override fun newArray(size: Int): Array<ChannelLists?> = arrayOfNulls(size)
        }
    }
}
