package net.soldenia.core.repository

import android.util.Log
import java.util.Calendar
import java.util.TimeZone
import net.soldenia.core.repository.api.EpgApi
import net.soldenia.core.repository.model.Epg
import net.soldenia.core.repository.model.EpgPopular
import net.soldenia.core.repository.model.TimeChannel
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.providers.TimeProvider

object EpgRepository : BaseRepository() {
    /**
     * One hour in seconds; getEpg aligns its requests to this boundary.
     */
    const val EpgAllRange = 3600

    /** The EPG is the same for every user: its calls go through the open instance. */
    private val EpgApiService: EpgApi get() = RetrofitClient.instance.create(EpgApi::class.java)
    // Last requested start and its computed time slot, both in seconds
    private var epgLastStart: Pair<Long, Long> = Pair(0L, 0L)

    // Start (in seconds) of the 6-hour GMT slot containing the given timestamp
    private fun getEPGTimeSlot(start: Long): Long {
        // Single-entry cache, so a repeated start skips the Calendar work. A start of 0 matches
        // the initial pair and returns 0, which is also its computed slot.
        if (start != epgLastStart.first) {
            val from = Calendar.getInstance().apply { timeZone = TimeZone.getTimeZone("gmt") }
            from.timeInMillis = 1_000 * start
            val to = from.clone() as Calendar
            to.set(Calendar.MINUTE, 0)
            to.set(Calendar.SECOND, 0)
            // Hour 24 rolls over to the next GMT midnight; stepping back 6 hours then finds the
            // slot start. For 14:30 it goes 24:00, 18:00, 12:00 and stops at 12:00. A start of
            // exactly 12:00:00 stays 12:00.
            to.set(Calendar.HOUR_OF_DAY, 24)
            while (from < to) {
                to.add(Calendar.HOUR_OF_DAY, -6)
            }
            epgLastStart = Pair(start, to.timeInMillis / 1_000)
        }
        return epgLastStart.second
    }

    enum class Timing {
        CURRENT,
        NEXT
    }

    suspend fun getEpg(timing: Timing = Timing.CURRENT): Epg? {
        val timeStamp = TimeProvider.currentTimeMillis / 1_000
        val startTS = when (timing) {
            Timing.CURRENT -> {
                // Floors to the hour: 7265 gives 7200.
                timeStamp - timeStamp % EpgAllRange
            }
            Timing.NEXT -> {
                val nextTS = timeStamp + EpgAllRange
                // Start of the following hour: 7265 becomes 10865, floored to 10800.
                nextTS - nextTS % EpgAllRange
            }
        }
        return getEpgAtTime(startTS)
    }

    /**
     * Get the EPG for the time period starting at the given time.
     * @param startTS The start TS in seconds
     */
    suspend fun getEpgAtTime(startTS: Long): Epg? {
        Log.i("EpgRepository", "getEpgAtTime : $startTS")
        // Returns null on a call error or when success is false.
        return safeApiCall(
            { EpgApiService.getEpg(startTS) },
            "Error EpgRepository getEpg($startTS)"
        )?.data?.takeIf { it.success }?.result
    }

    /**
     * Get the EPG for the time slot containing the given time on a particular channel,
     * falling back to its national channel when the result has no entries.
     * @param startTS The start TS in seconds
     */
    suspend fun getEpgByChannel(channelId: String, startTS: Long): TimeChannel? {
        val timeSlot = getEPGTimeSlot(startTS)
        Log.i(
            "EpgRepository",
            "getEpgByChannel for channel: $channelId and for TS: $startTS (computed: $timeSlot)"
        )
        val epg = safeApiCall(
            { EpgApiService.getEpgByChannel(channelId, timeSlot) },
            "Error EpgRepository getEpg($timeSlot)"
        )?.data?.takeIf { it.success }?.result
        // The fallback runs only for a non-null, empty entry list; a null result or null entries
        // are returned unchanged. The national result is returned even if it is empty or null.
        if (epg?.entries?.isEmpty() == true) {
            Log.d("EpgRepository", "empty result, check national")
            ChannelEpgService.getChannel(channelId)?.nationalChannelId?.let { nationalId ->
                Log.i("EpgRepository", "national found on id $nationalId")
                return safeApiCall(
                    { EpgApiService.getEpgByChannel(nationalId, timeSlot) },
                    "Error EpgRepository getEpg($timeSlot)"
                )?.data?.takeIf { it.success }?.result
            }
        }
        return epg
    }

    /**
     * Get the popular EPG.
     */
    suspend fun getEpgPopular(): EpgPopular? =
        safeApiCall(
            { EpgApiService.getEpgPopular() },
            "Error EpgRepository getEpgPopular"
        )?.data?.takeIf { it.success }?.result

    /**
     * Get the EPG for tonight.
     */
    suspend fun getEpgTonight(): Epg? =
        safeApiCall(
            { EpgApiService.getEpgTonight() },
            "Error EpgRepository getEpgTonight"
        )?.data?.takeIf { it.success }?.result
}
