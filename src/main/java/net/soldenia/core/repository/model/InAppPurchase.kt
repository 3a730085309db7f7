/*
 * Pairs a product id with a subscription id, both required, and carries them through a Parcel as
 * two strings in that order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class InAppPurchase(
    @Json(name = "product_id") val productId: String,
    @Json(name = "subscription_id") val subscriptionId: String,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InAppPurchase> = Creator()
    }

    class Creator : Parcelable.Creator<InAppPurchase> {
        /**
         * The !! makes reading throw if either string slot in the Parcel holds null, since neither
         * property can be null.
         */
        override fun createFromParcel(parcel: Parcel) =
            InAppPurchase(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<InAppPurchase?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(subscriptionId)
    }
}
