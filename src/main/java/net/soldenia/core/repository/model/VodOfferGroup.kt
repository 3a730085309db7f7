package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/*
* Represents a named group of VOD offers
*/
@Parcelize
@JsonClass(generateAdapter = true)
data class VodOfferGroup(val name: String? = null, val offers: List<VodOffer>? = null) : Parcelable
