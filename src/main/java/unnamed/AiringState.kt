package unnamed

/**
 * Where a scheduled content stands against the current time: not started yet, on air, or over
 * (see ProgramSlot.getPlaybackType, which picks the state from its start and end times).
 */
enum class AiringState {
    LIVE,
    FUTURE,
    PAST;

    companion object
}
