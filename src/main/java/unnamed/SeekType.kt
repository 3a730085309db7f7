package unnamed

/**
 * How a live stream was moved away from its edge, reported with the viewing (PlayerStatsReporter:
 * startOver / timeShift): back to the start of the programme, or a seek within the time shift buffer.
 */
enum class SeekType {
    START_OVER,
    TIMESHIFT,
}
