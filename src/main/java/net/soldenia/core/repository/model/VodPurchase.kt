/*
 * Moshi-mapped purchase record with five nullable fields that default to null. Three of them use
 * snake_case JSON keys, while maxStartDate keeps its property name as its key.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class VodPurchase(
    val id: String? = null,
    @Json(name = "content_id")
    val contentId: String? = null,
    @Json(name = "expire_date")
    val expireDate: Long? = null,
    @Json(name = "provider_id")
    val providerId: String? = null,
    val maxStartDate: Long? = null
)
