/*
 * Holds the pricing and subscription text for a channel pack, read from JSON under short
 * snake_case keys and parcelable; ChannelOffer's TvSubscription constructor fills it for PACK
 * offers.
 */
package net.soldenia.core.repository.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ChannelPack(
    val price: Long? = null,
    @Json(name = "promo_price") val promoPrice: Long? = null,
    @Json(name = "promo_msg") val promoMessage: String? = null,
    @Json(name = "abo_msg") val subscribeDescription: String? = null,
    @Json(name = "engagement") val engagementMonths: Int? = null
) : Parcelable
