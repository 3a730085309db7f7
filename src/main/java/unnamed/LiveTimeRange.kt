package unnamed

import java.util.Date

/** The airing time of a live entry. */
data class LiveTimeRange(val start: Date, val end: Date)
