package unnamed

/**
 * Base of the player screens' presenters (LivePlayerPresenter, PlaybackInfoController): a
 * presenter scope bound to its [view], with the usage tracker of the app, and the watch period
 * that BasePlayerActivity opens and closes (watchStartTime, stats.watchDuration).
 */
abstract class BasePlaybackPresenter(
    open val view: BasePlayerContract,
    val usageTracker: UsageTrackerRepository,
) : BasePresenter(), PlayerPresenter {
    override var watchStartTime: Long? = null

    override val stats: WatchStats = WatchStats()
}
