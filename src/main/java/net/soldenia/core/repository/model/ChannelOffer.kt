/*
 * Models a channel offer that Moshi reads from JSON and that can be passed between Android
 * components as a Parcelable; every field is nullable and defaults to null, so absent keys stay
 * null. The secondary constructor builds an offer from a TvSubscription by copying its pricing
 * fields into channel or pack, depending on the subscription's type.
 */
package net.soldenia.core.repository.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ChannelOffer(
    val id: String? = null,
    val name: String? = null,
    val type: ChannelOfferType? = null,
    val channel: Channel? = null,
    val pack: ChannelPack? = null,
    @Json(name = "inapp_purchase") val inAppPurchase: InAppPurchase? = null,
    @Json(name = "desc") val description: String? = null
) : Parcelable {
    /**
     * For type CHANNEL only channel is filled, and for PACK only pack; any other or null type
     * leaves both null, and inAppPurchase is always null on this path.
     */
    constructor(tvSubscription: TvSubscription) : this(
        id = tvSubscription.id,
        name = tvSubscription.name,
        type = tvSubscription.type,
        channel = if (ChannelOfferType.CHANNEL == tvSubscription.type) {
            Channel(
                price = tvSubscription.price,
                promoPrice = tvSubscription.promoPrice,
                promoMessage = tvSubscription.promoMessage,
                subscribeDescription = tvSubscription.subscribeDescription,
                engagementMonths = tvSubscription.engagementMonths
            )
        } else {
            null
        },
        pack = if (ChannelOfferType.PACK == tvSubscription.type) {
            ChannelPack(
                price = tvSubscription.price,
                promoPrice = tvSubscription.promoPrice,
                promoMessage = tvSubscription.promoMessage,
                subscribeDescription = tvSubscription.subscribeDescription,
                engagementMonths = tvSubscription.engagementMonths
            )
        } else {
            null
        },
        inAppPurchase = null,
        description = tvSubscription.description
    )
}
