package unnamed

/**
 * A screen that decides itself whether the content it opens needs the parental code
 * (BaseNavigationActivity.shouldAskParentalCode asks it first) and whether its user has subscribed
 * (ReplayPortalsRouter).
 */
interface ActivityHost {
    fun needsParentalCode(): Boolean

    fun hasSubscribed(): Boolean
}
