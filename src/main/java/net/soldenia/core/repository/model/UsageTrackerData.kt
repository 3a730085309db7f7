/*
 * Holds app usage counters tied to a reference timestamp that is checked against today's date.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass
import net.soldenia.core.services.providers.TimeProvider
import android.text.format.DateUtils

@JsonClass(generateAdapter = true)
data class UsageTrackerData(
    val appOpenCount: Int = 0,
    val lastPlayerErrorOccurrenceMs: Long = 0,

    val todayReferenceMs: Long = 0,
    val todayAccumulatedAppUseMs: Long = 0,
    val todayAccumulatedPlayDuration: Long = 0,
) {
    val isTodayData: Boolean
        get() = DateUtils.isToday(todayReferenceMs)

    /**
     * Returns this unchanged when todayReferenceMs falls on today. Otherwise it returns a fresh
     * record stamped with the current time, in which every other field, including
     * lastPlayerErrorOccurrenceMs, is back at zero.
     */
    fun ensureToday(): UsageTrackerData {
        if (isTodayData) return this
        else return UsageTrackerData(
            appOpenCount = 0,
            todayReferenceMs = TimeProvider.currentTimeMillis,
            todayAccumulatedAppUseMs = 0
        )
    }
}
