package net.soldenia.core.repository.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.hh4
import unnamed.sh4

/**
 * Every field is optional; a missing field stays null, except isValid, which defaults to false, so
 * an absent flag reads as not valid.
 */
@Parcelize
@sh4(generateAdapter = true)
data class VodOrder(
    val id: String? = null,
    val offer: VodOffer? = null,
    val program: VodItem? = null,
    val vod: Vod? = null,
    val price: Int? = null,
    @hh4(name = "tvod_duration") val tvodDuration: Int? = null,
    @hh4(name = "purchase_date") val purchaseDate: Long? = null,
    @hh4(name = "max_start_date") val maxStartDate: Long? = null,
    @hh4(name = "start_date") val startDate: Long? = null,
    @hh4(name = "expire_date") val expireDate: Long? = null,
    @hh4(name = "is_valid") val isValid: Boolean? = false,
    @hh4(name = "provider_id") val providerId: String? = null,
    val provider: Provider? = null
) : Parcelable
