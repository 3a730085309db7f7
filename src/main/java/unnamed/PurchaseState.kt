package unnamed

/**
 * The outcome of an in-app subscription, posted by the purchase view model and collected by the
 * purchase screen: a success closes the screen with RESULT_OK, a failure shows its message and
 * closes it cancelled.
 */
sealed class PurchaseState

object PurchaseSuccess : PurchaseState()

data class PurchaseFailure(@JvmField val message: ErrorText) : PurchaseState()
