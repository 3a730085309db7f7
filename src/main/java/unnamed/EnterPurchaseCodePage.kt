package unnamed

import android.os.Parcel
import android.os.Parcelable

/** The purchase code entry of a channel offer's subscription as the analytics know it. */
object EnterPurchaseCodePage : ScreenName("enter_purchase_code") {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun toString(): String = "ENTER_PURCHASE_CODE"

    @JvmField
    val CREATOR = object : Parcelable.Creator<EnterPurchaseCodePage> {
        override fun createFromParcel(source: Parcel): EnterPurchaseCodePage {
            source.readInt()
            return EnterPurchaseCodePage
        }

        override fun newArray(size: Int): Array<EnterPurchaseCodePage?> = arrayOfNulls(size)
    }
}
