package unnamed

/**
 * The presenter side of a player screen that BasePlayerActivity needs: the start of the current
 * watch period (null while not watching), the viewing stats it adds to, and the tap on the video.
 */
interface PlayerPresenter {
    var watchStartTime: Long?
    val stats: WatchStats
    fun onPlayerClick()
}

/** Viewing stats of a player session: the total time watched, in milliseconds. */
class WatchStats {
    var watchDuration: Long = 0L
}
