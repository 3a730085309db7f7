package unnamed

import java.util.Calendar

/**
 * A day of the guide, as its offset in days from today (0 is today, -1 yesterday); [slotPicked] once a time slot of
 * it was picked (the default selection follows the current time, a picked slot is kept).
 */
data class DateSelection(val dayOffset: Int, val slotPicked: Boolean = false) {
    /** Now moved by [dayOffset] days: today's time of day on the selected day. */
    fun toCalendar(): Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, dayOffset) }

    companion object {
        /** The day of [calendar], as an offset from today. */
        @JvmStatic
        fun of(calendar: Calendar): DateSelection {
            val today = Calendar.getInstance()
            var offset = 0
            val day = calendar.clone() as Calendar
            val step = if (day.before(today)) 1 else -1
            while (day.get(Calendar.YEAR) != today.get(Calendar.YEAR) || day.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR)) {
                day.add(Calendar.DAY_OF_YEAR, step)
                offset -= step
            }
            return DateSelection(offset)
        }
    }
}

object DateSelectionConstants {
    /** Days of the guide before and after today that the date selector offers. */
    const val PAST_DAYS = 7
    const val NEXT_DAYS = 7

    /** Today: the selection the guide opens on. */
    @JvmField
    val defaultSelection = DateSelection(0)

    /** The days the date selector offers, oldest first. */
    @JvmStatic
    fun selectableDates(): List<DateSelection> = (-PAST_DAYS..NEXT_DAYS).map { DateSelection(it) }
}

/** Something that follows the guide's selected date. */
interface DateListener

/** A date listener told each time the selected time slot changes. */
interface HomeDateListener : DateListener {
    fun onDateUpdate()
}
