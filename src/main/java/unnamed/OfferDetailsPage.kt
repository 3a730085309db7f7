package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * The offer details screen as the analytics know it (OfferDetailsActivity.screenName); like the
 * other screens with a class of their own (ChannelOffers ...), parcelled as a marker only.
 */
object OfferDetailsPage : ScreenName("offer_details") {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun toString(): String = "OFFER_DETAILS"

    @JvmField
    val CREATOR = object : Parcelable.Creator<OfferDetailsPage> {
        override fun createFromParcel(source: Parcel): OfferDetailsPage {
            source.readInt()
            return OfferDetailsPage
        }

        override fun newArray(size: Int): Array<OfferDetailsPage?> = arrayOfNulls(size)
    }
}
