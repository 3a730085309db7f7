/*
 * Converts anti-ad-skipping periods given in seconds into millisecond Scte35Marker values. The
 * receiver-level function only delegates to the list extension, which returns null for a null
 * list. It drops any period lacking a start time or having an unhandled type, so the result can be
 * shorter than the input.
 */
package net.soldenia.core.services.player.ads

import java.util.concurrent.TimeUnit
import net.soldenia.core.repository.model.AntiAdSkippingMarkers

fun AntiAdSkippingMarkers.toScte35Markers(): List<Scte35Marker>? {
    return periods.toScte35Markers()
}

fun List<AntiAdSkippingMarkers.Period>?.toScte35Markers(): List<Scte35Marker>? {
    return this?.mapNotNull { period ->
        period.startTimeSecs?.let { startSecs ->
            val startMs = TimeUnit.SECONDS.toMillis(startSecs)
            // A missing end is treated as open-ended; for example, start 30 s with no end gives
            // 30000 to Long.MAX_VALUE.
            val endMs = period.endTimeSecs?.let { TimeUnit.SECONDS.toMillis(it) } ?: Long.MAX_VALUE

            // Any type other than PROGRAM or AD_BREAK, including null, yields null, which
            // mapNotNull then discards.
            when(period.type) {
                AntiAdSkippingMarkers.PeriodType.PROGRAM -> {
                    Scte35Marker.Program(
                        startTimeMs = startMs,
                        endTimeMs = endMs,
                        diffusionId = period.program?.diffusionId
                    )
                }
                AntiAdSkippingMarkers.PeriodType.AD_BREAK -> {
                    Scte35Marker.AdBreak(
                        startTimeMs = startMs,
                        endTimeMs = endMs
                    )
                }
                else -> null
            }
        }
    }
}
