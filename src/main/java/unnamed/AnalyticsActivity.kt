package unnamed

/**
 * Base of the screens that log their own analytics screen views (ReplayPortalsActivity): each time
 * the screen comes to the front, its [getScreenAnalyticsImplementation] session logs a view.
 */
abstract class AnalyticsActivity : BaseActivity() {

    /** The screen's analytics session (a [ScreenAnalyticsSession]). */
    abstract fun getScreenAnalyticsImplementation(): Any

    override fun onResume() {
        super.onResume()
        (getScreenAnalyticsImplementation() as? ScreenAnalyticsSession)?.logScreenView()
    }
}
