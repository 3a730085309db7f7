package unnamed

import java.util.Locale

/** How [formatDuration] writes a duration. TIMING: hours, minutes, seconds and milliseconds, as 01:02:03.004. */
enum class DurationFormat {
    TIMING,
}

/** Writes [durationMs] as [format] says; a negative duration keeps its sign. */
fun formatDuration(durationMs: Long, format: DurationFormat): String = when (format) {
    DurationFormat.TIMING -> {
        val sign = if (durationMs < 0) "-" else ""
        val ms = Math.abs(durationMs)
        String.format(
            Locale.ROOT, "%s%02d:%02d:%02d.%03d",
            sign, ms / 3_600_000, ms / 60_000 % 60, ms / 1000 % 60, ms % 1000
        )
    }
}
