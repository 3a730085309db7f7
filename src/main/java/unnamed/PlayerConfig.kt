package unnamed

/**
 * The player settings the Application hands to the core's configuration (AnalyticsTracker) at
 * start. No reader of them is in the tree yet, so the two values stand as the Application passes
 * them.
 */
class PlayerConfig(val mode: Int, val options: Any?)
