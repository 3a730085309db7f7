package unnamed

/** The recording quotas and durations come in seconds; the screens show hours. */
const val SECOND_IN_HOUR = 3600
