package unnamed

import java.util.Calendar

/**
 * The EPG's time slots. The guide is loaded in six-hour slots (EpgRepository aligns its requests
 * the same way), so a day has four: 0-6, 6-12, 12-18 and 18-24 in local time.
 */
object OffersManager {
    const val SLOT_HOURS = 6

    /** One time slot of the guide, from [start] (inclusive) to [end] (exclusive), in milliseconds. */
    data class OffersItem(val start: Long, val end: Long) {
        /** Whether [other] begins inside this slot. */
        fun covers(other: OffersItem): Boolean = other.start in start until end

        companion object {
            /** The slot holding the time of [calendar]. */
            @JvmStatic
            fun toOffersItem(calendar: Calendar): OffersItem {
                val from = calendar.clone() as Calendar
                from.set(Calendar.HOUR_OF_DAY, from.get(Calendar.HOUR_OF_DAY) / SLOT_HOURS * SLOT_HOURS)
                from.set(Calendar.MINUTE, 0)
                from.set(Calendar.SECOND, 0)
                from.set(Calendar.MILLISECOND, 0)
                val to = from.clone() as Calendar
                to.add(Calendar.HOUR_OF_DAY, SLOT_HOURS)
                return OffersItem(from.timeInMillis, to.timeInMillis)
            }

            /** The four slots of the day of [calendar]. */
            @JvmStatic
            fun slotsOf(calendar: Calendar): List<OffersItem> = (0 until 24 step SLOT_HOURS).map { hour ->
                val at = calendar.clone() as Calendar
                at.set(Calendar.HOUR_OF_DAY, hour)
                toOffersItem(at)
            }
        }
    }
}
