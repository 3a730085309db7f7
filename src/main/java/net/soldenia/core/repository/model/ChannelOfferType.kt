/*
 * Kinds of channel offer keyed by JSON name; the type selects which pricing object ChannelOffer
 * fills.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json

enum class ChannelOfferType {
    @Json(name = "channel")
    CHANNEL,

    @Json(name = "pack")
    PACK,

    @Json(name = "inapp_purchase")
    IN_APP_PURCHASE
}
