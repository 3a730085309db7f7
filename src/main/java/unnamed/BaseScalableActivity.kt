package unnamed

/**
 * The base of the Compose screens that draw their whole content themselves (ManageAccountActivity):
 * a navigation activity (injection, analytics, app events) without a layout of its own.
 */
abstract class BaseScalableActivity : BaseNavigationActivity()
