package unnamed

import kotlin.math.abs

/**
 * Position checks of the v2 players: whether a position (ms) is at [referenceMs] within the seek
 * tolerance, in a live window. Outside a live window no position counts as there: a seek is
 * always carried out.
 */
object PositionChecks {
    /** Positions this close to each other count as one (a live stream's edge moves). */
    const val TOLERANCE_MS = 10_000L

    @JvmStatic
    fun isValidPosition(positionMs: Long, referenceMs: Long, liveWindowEnabled: Boolean): Boolean =
        liveWindowEnabled && abs(referenceMs - positionMs) <= TOLERANCE_MS
}
