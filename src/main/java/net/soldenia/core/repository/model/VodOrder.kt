/*
 * Models one VodOrder as Moshi reads it from JSON and as it passes between Android components as a
 * Parcelable; fields are nullable and default to null, except isValid, which defaults to false.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class VodOrder(
    val id: String? = null,
    val offer: VodOffer? = null,
    val program: VodItem? = null,
    val vod: Vod? = null,
    val price: Int? = null,
    @Json(name = "tvod_duration") val tvodDuration: Int? = null,
    @Json(name = "purchase_date") val purchaseDate: Long? = null,
    @Json(name = "max_start_date") val maxStartDate: Long? = null,
    @Json(name = "start_date") val startDate: Long? = null,
    @Json(name = "expire_date") val expireDate: Long? = null,
    @Json(name = "is_valid") val isValid: Boolean? = false,
    @Json(name = "provider_id") val providerId: String? = null,
    val provider: Provider? = null
) : Parcelable
