/*
 * Four offer kinds read into VodOffer.type, and Parcelable for Parcel transport.
 */
package net.soldenia.core.repository.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class VodOfferType : Parcelable {
    TVOD,
    SVOD,
    EST,
    AVOD
}
