package unnamed

/**
 * Where the tries of a code stand (BanRetryPresenter.launchCheck): tries left, locked after too
 * many tries (for [LockedByRetryNumberReached.banDuration] seconds, when given), or locked until a
 * time [LockedByEndTime.timeLeftInMs] away.
 */
sealed class CodeTries {
    data class Available(val triesLeft: Int) : CodeTries()

    data class LockedByRetryNumberReached(val banDuration: Int?) : CodeTries()

    data class LockedByEndTime(val timeLeftInMs: Long) : CodeTries()
}
