package unnamed

/**
 * A screen that reports itself to the analytics: BaseNavigationActivity.logScreenView logs a
 * screen view of [screenName] (a null one logs none). The screens implement it with their own
 * ScreenName constant or state.
 */
interface ViewBindingHost {
    fun screenName(): ScreenName?
}
