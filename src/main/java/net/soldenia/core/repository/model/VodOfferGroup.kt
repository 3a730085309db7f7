package net.soldenia.core.repository.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.sh4

/*
* Represents a named group of VOD offers
*/
@Parcelize
@sh4(generateAdapter = true)
data class VodOfferGroup(val name: String? = null, val offers: List<VodOffer>? = null) : Parcelable
