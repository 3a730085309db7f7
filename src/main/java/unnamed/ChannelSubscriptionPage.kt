package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * The channel offers screen as the analytics know it (ChannelSubscriptionActivity.screenName);
 * parcelled as a marker only, like OfferDetailsPage.
 */
object ChannelSubscriptionPage : ScreenName("channel_subscription") {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun toString(): String = "CHANNEL_SUBSCRIPTION"

    @JvmField
    val CREATOR = object : Parcelable.Creator<ChannelSubscriptionPage> {
        override fun createFromParcel(source: Parcel): ChannelSubscriptionPage {
            source.readInt()
            return ChannelSubscriptionPage
        }

        override fun newArray(size: Int): Array<ChannelSubscriptionPage?> = arrayOfNulls(size)
    }
}
