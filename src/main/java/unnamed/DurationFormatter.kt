package unnamed

/**
 * Formats a duration given in seconds for the screens: [SHORT] as "2h30" (the record panel's
 * duration line), [REGULAR] as "2h 30min" (totals of lists), [LONG] as "2 h 30 min" (its leading
 * number picks the plural of the text around it). Under an hour, only the minutes are shown.
 */
enum class DurationFormatter {
    SHORT {
        override fun format(hours: Long, minutes: Long): String =
            if (hours > 0) "${hours}h" + minutes.toString().padStart(2, '0') else "${minutes}min"
    },
    REGULAR {
        override fun format(hours: Long, minutes: Long): String =
            if (hours > 0) "${hours}h ${minutes}min" else "${minutes}min"
    },
    LONG {
        override fun format(hours: Long, minutes: Long): String =
            if (hours > 0) "$hours h $minutes min" else "$minutes min"
    };

    protected abstract fun format(hours: Long, minutes: Long): String

    /** [seconds] as this format shows it; a negative duration counts as 0. */
    fun format(seconds: Long): String {
        val totalMinutes = seconds.coerceAtLeast(0) / 60
        return format(totalMinutes / 60, totalMinutes % 60)
    }
}
