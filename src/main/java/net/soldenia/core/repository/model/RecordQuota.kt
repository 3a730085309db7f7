package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RecordQuota(
    @Json(name = "current_use") val currentUse: Int? = null, // in seconds
    @Json(name = "period_max_usage") val periodMaxUsage: Int? = null,
    val limit: Int? = null,
    val free: Int? = null,
    @Json(name = "price_per_hour_ct") val pricePerHourCt: Int? = null,
    @Json(name = "period_billing_price") val periodBillingPrice: Int? = null,
    @Json(name = "max_quota") val maxQuota: Int? = null,
) : Parcelable {
    // True when the used time is within four hours of the free allowance, or beyond it.
    val isOverOrNearFree: Boolean
        get() {
            // A missing value counts as 0, and float division keeps fractions, so 5400 seconds is
            // 1.5 hours.
            val currentUseHours = (currentUse ?: 0).toFloat() / 3600 // in hours
            val freeHours = (free ?: 0).toFloat() / 3600            // in hours

            // Example: free 50400 s (14 h) gives a threshold of 10 h, so 36000 s is false and
            // 36001 s is true. With free missing or 0 the threshold is -4, so any non-negative use
            // is true.
            return currentUseHours > (freeHours - 4)
        }
}
