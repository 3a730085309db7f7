/*
 * Holds a service plan decoded from JSON by Moshi; every property is nullable and defaults to
 * null, so a missing key leaves that property null.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


/**
 * The Json names map snake_case keys such as channels_categories, channel_list and inapp onto
 * these properties.
 */
@JsonClass(generateAdapter = true)
data class ServicePlan(
    @Json(name = "channels_categories") val channelsCategories: List<ServicePlanChannelCategory>? = null,
    val channels: Map<String, ServicePlanChannel>? = null,
    @Json(name = "channel_list") val channelList: List<ChannelNumberInfo>? = null,
    val packs: Map<String, Pack>? = null,
    val portals: Map<String, Portal>? = null,
    @Json(name = "vod_providers") val vodProviders: Map<String, Provider>? = null,
    val canal: CanalServicePlan? = null,
    @Json(name = "inapp") val inApp: List<InAppPurchaseOffer>? = null,
)
