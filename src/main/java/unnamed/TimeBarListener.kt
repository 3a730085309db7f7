package unnamed

/**
 * What a TimeBar tells its owner while the user drags on it. Each touch step comes as an action
 * that the owner runs (by default at once); [onScrubMove] follows the thumb on every step, and
 * [seekTo] gets the time where the finger was lifted.
 */
interface TimeBarListener {
    /** The touch landed before the earliest time allowed and was raised to it. */
    fun onScrubStart() {}

    fun onScrubMove(time: Long)

    fun seekTo(timeMs: Long)

    fun onActionDown(action: () -> Any?) {
        action()
    }

    fun onActionMove(action: () -> Any?) {
        action()
    }

    fun onActionUp(action: () -> Any?) {
        action()
    }

    /** A seek back past the earliest time allowed was refused. */
    fun showSeekBackError() {}

    /** The seek requests run at once unless the owner checks them first. */
    fun onRequestSeekBack(request: SeekRequest) {
        request.execute()
    }

    fun onRequestSeekForward(request: SeekRequest) {
        request.execute()
    }

    fun onRequestRestart(request: SeekRequest) {
        request.execute()
    }
}
