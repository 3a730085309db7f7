package unnamed

import android.text.format.DateFormat
import android.text.format.DateUtils
import java.util.Date
import kotlin.time.Duration.Companion.milliseconds
import net.soldenia.core.services.providers.TimeProvider

/**
 * The times the player controls show (ExoPlayerControlView): the position on the time bar and the
 * start and end texts. The live position is cached in whole seconds ([lastPositionSec]) and read
 * from [progressTracker] again when [needsRefresh] is set, as after a play or pause.
 */
class TimeModel(val progressTracker: ProgressTracker, val positionResolver: PositionResolver) {
    var lastPositionSec = 0L
    var needsRefresh = false
    var isPlaying = false

    /** A seek to [seekTime] (time bar time): the cached position shows it until the stream moves on. */
    fun updateState(seekTime: Long) {
        lastPositionSec = seekTime.milliseconds.inWholeSeconds
    }

    /** Playback started or stopped: the cached position is read again. */
    fun updateState(isPlaying: Boolean) {
        this.isPlaying = isPlaying
        needsRefresh = true
    }

    /**
     * The time bar position: with a live program window, the time between the program's start and
     * the moment playing; otherwise the position in the stream.
     */
    fun computePosition(isLive: Boolean, hasTimeshift: Boolean, startDate: Date?, now: Long): Long {
        if (isLive && hasTimeshift && startDate != null) {
            return now - progressTracker.getPosition(true) + progressTracker.getDuration(true) - startDate.time
        }
        return progressTracker.getDuration(isLive)
    }

    /** Live: the clock time where the bar starts (the program's start, or the stream window's). VOD: the position played. */
    fun getStartTimeText(isLive: Boolean, hasTimeshift: Boolean, windowStart: Date?): String {
        if (!isLive) {
            return DateUtils.formatElapsedTime(progressTracker.getDuration(false) / 1000)
        }
        val start = if (hasTimeshift && windowStart != null) windowStart.time
            else TimeProvider.currentTimeMillis - progressTracker.getPosition(true)
        return DateFormat.format("kk'h'mm", start).toString()
    }

    /** Live: the clock time where the bar ends (the program's end, or now). VOD: the length of the content. */
    fun getEndTimeText(isLive: Boolean, hasTimeshift: Boolean, windowEnd: Date?): String {
        if (!isLive) {
            return DateUtils.formatElapsedTime(progressTracker.getPosition(false) / 1000)
        }
        val end = if (hasTimeshift && windowEnd != null) windowEnd.time else TimeProvider.currentTimeMillis
        return DateFormat.format("kk'h'mm", end).toString()
    }
}
