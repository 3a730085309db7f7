package unnamed

/** Work the cast controller started and cancels when the screen goes (CastPlayerActivity.disposable). */
fun interface CancellableTask {
    fun cancel()
}
