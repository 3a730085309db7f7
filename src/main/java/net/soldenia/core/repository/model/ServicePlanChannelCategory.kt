/*
 * Plain data holder for a channel category, read and written as JSON through Moshi.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class ServicePlanChannelCategory(
    val id: String? = null,
    val name: String? = null,
    @Json(name = "order_in_channel_tab") val orderInChannelTab: Int? = null,
)
