/*
 * Decides which promo in the list is running at a given epoch-millisecond time, or comes next
 * after it, and how long until that changes. Each promo gives a date range and a daily time
 * window. The private lookup turns that window into epoch milliseconds on the queried day in the
 * system zone, then narrows it by a pair of margins. Methods with no time argument read
 * TimeProvider's clock and use the 30-second playback margins. The public methods taking an
 * explicit time apply no margins.
 */
package net.soldenia.core.model

import android.os.Parcelable
import android.util.Log
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import kotlinx.parcelize.Parcelize
import net.soldenia.core.repository.model.Promo
import net.soldenia.core.services.providers.TimeProvider
import unnamed.EventLogger
import unnamed.PromoTime
import unnamed.SafetyMargins

@Parcelize
data class PromosData(
    val promos: List<Promo>
) : Parcelable {

    companion object {
        private const val TAG = "PromosData"
        private const val DATE_PATTERN = "yyyy-MM-dd"
        private const val TIME_PATTERN = "HH:mm:ss"

        /**
         * Zero margins, so a period covers exactly its daily window.
         */
        private val NO_MARGINS = SafetyMargins(0, 0)

        const val PLAYBACK_END_SAFETY_MARGIN_MS = 30 * 1000L
        const val PLAYBACK_START_SAFETY_MARGIN_MS = 30 * 1000L
        /**
         * Shrinks each window by 30 s at both ends, so a 10:00:00–12:00:00 window becomes
         * 10:00:30–11:59:30.
         */
        private val PLAYBACK_MARGINS = SafetyMargins(
            PLAYBACK_START_SAFETY_MARGIN_MS,
            PLAYBACK_END_SAFETY_MARGIN_MS
        )
    }

    fun getCurrentPromoPeriod(): PromoPeriod? = getPromoPeriodForTime(
        TimeProvider.currentTimeMillis, PromoTime.CURRENT_PROMO, PLAYBACK_MARGINS
    )

    fun getCurrentPromo(): Promo? = getCurrentPromoPeriod()?.promo

    fun getCurrentTokenPromo(): String? = getCurrentPromo()?.token

    fun getNextChangeDelay(): Long? =
        getNextChangeDelayForTime(TimeProvider.currentTimeMillis, PLAYBACK_MARGINS)

    /**
     * A null time gives false; a non-null time is checked with no margins.
     */
    fun isPromoAvailableForTime(time: Long?) =
        getPromoForTime(time, PromoTime.CURRENT_PROMO, NO_MARGINS) != null

    fun isPromoAvailable() = getPromoForTime(
        TimeProvider.currentTimeMillis, PromoTime.CURRENT_PROMO, PLAYBACK_MARGINS
    ) != null

    fun getNextChangeDelayForTime(time: Long): Long? =
        getNextChangeDelayForTime(time, NO_MARGINS)

    /**
     * Combines the calendar day of the given time, in the system zone, with the parsed HH:mm:ss.
     * For example, "10:00:00" gives 10:00 local on that day as epoch ms. Malformed text throws
     * DateTimeParseException, which the lookup below catches.
     */
    fun getTimestampFromPromoDailyTime(time: Long, promoDailyTime: String): Long {
        val timeFormatter = DateTimeFormatter.ofPattern(TIME_PATTERN)
        val promoTime = LocalTime.parse(promoDailyTime, timeFormatter)
        val zone = ZoneId.systemDefault()
        val localDate = LocalDate.from(Instant.ofEpochMilli(time).atZone(zone))
        return LocalDateTime.of(localDate, promoTime)
            .atZone(zone).toInstant().toEpochMilli()
    }

    /**
     * Inside a current period, returns the ms until one past its end; otherwise the ms until the
     * start of a next period, or null. With playback margins, at 11:00 a period ending 11:59:30
     * gives 3,570,001 ms. At 9:00 a period starting 10:00:30 gives 3,630,000 ms.
     */
    private fun getNextChangeDelayForTime(time: Long, safetyMargins: SafetyMargins): Long? {
        return getPromoPeriodForTime(time, PromoTime.CURRENT_PROMO, safetyMargins)?.let {
            // The +1 places the delay just past endMs, because the current-period check includes
            // endMs itself.
            it.endMs + 1 - time
        } ?: getPromoPeriodForTime(time, PromoTime.NEXT_PROMO, safetyMargins)?.let {
            it.startMs - time
        }
    }

    private fun getPromoForTime(time: Long?, promoTime: PromoTime, safetyMargins: SafetyMargins) =
        time?.let {
            getPromoPeriodForTime(it, promoTime, safetyMargins) }?.promo

    private fun getPromoPeriodForTime(
        time: Long,
        promoTime: PromoTime,
        safetyMargins: SafetyMargins,
    ): PromoPeriod? {
        // An empty list falls through to null.
        if (promos.isNotEmpty()) {
            val zone = ZoneId.systemDefault()
            val localDate = LocalDate.from(Instant.ofEpochMilli(time).atZone(zone))

            promos.forEach { promo ->
                promo.run {
                    // Promos missing any of the four fields are skipped without logging.
                    if (startDate != null && endDate != null
                        && dailyStartTime != null && dailyEndTime != null) {
                        try {
                            val promoStartDate = LocalDate.parse(
                                startDate,
                                DateTimeFormatter.ofPattern(DATE_PATTERN)
                            )
                            val promoEndDate = LocalDate.parse(
                                endDate,
                                DateTimeFormatter.ofPattern(DATE_PATTERN)
                            )

                            // Only promos whose inclusive date range contains the queried day are
                            // considered.
                            if (localDate !in promoStartDate..promoEndDate) return@forEach

                            // Start moves later by startMargin and end moves earlier by endMargin;
                            // both are built on the queried day, not on the promo's start date.
                            val promoPeriod = PromoPeriod(
                                promo,
                                getTimestampFromPromoDailyTime(time, dailyStartTime)
                                        + safetyMargins.startMargin,
                                getTimestampFromPromoDailyTime(time, dailyEndTime)
                                        - safetyMargins.endMargin,
                            )

                            // Returns the first promo in list order that matches. CURRENT_PROMO
                            // needs the time within the inclusive range; NEXT_PROMO needs the time
                            // before the start.
                            if ((promoTime == PromoTime.CURRENT_PROMO
                                        && time in (promoPeriod.startMs..promoPeriod.endMs))
                                    || (promoTime == PromoTime.NEXT_PROMO
                                        && time < promoPeriod.startMs)) {
                                Log.d("$TAG", "Promo : $dailyStartTime -> $dailyEndTime")
                                return promoPeriod
                            }
                        } catch (e: DateTimeParseException) {
                            // A bad date or time logs an error and moves on to the next promo
                            // instead of ending the search.
                            EventLogger.logError("$TAG", "getPromoForDate date parsing error", e)
                        }
                    }
                }
            }
        }

        return null
    }

    /**
     * Start and end are epoch milliseconds with the margins already applied.
     */
    data class PromoPeriod(
        val promo: Promo,
        val startMs: Long,
        val endMs: Long
    )
}
